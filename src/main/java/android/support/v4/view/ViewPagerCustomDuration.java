/*
 * Replaces ViewPager's private Scroller, through reflection, with one that multiplies every
 * smooth-scroll duration by scrollFactor and keeps ViewPager's own interpolator. The factor is
 * read on each startScroll call, so a new value from setScrollDurationFactor applies from the next
 * page change without rebuilding anything.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * A ViewPager whose smooth-scroll time is multiplied by the factor given to setScrollDurationFactor.
 */
public class ViewPagerCustomDuration extends ViewPager {
    /**
     * 1 keeps the stock duration; the field is public, so it can also be set directly, bypassing
     * the setter.
     */
    public double scrollFactor = 1;

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // ViewPager keeps its Scroller private, so a scaled one is put in its place.
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            // The static sInterpolator is read with a null receiver and reused, so the new scroll
            // differs from the stock one only in duration.
            scroller.set(this, new Scroller(context, (Interpolator) interpolator.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    // The product is truncated to an int; for example, 600 ms with a factor of 2.5
                    // gives 1500 ms.
                    super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
                }
            });
        } catch (ReflectiveOperationException e) {
            // If either field cannot be found or set, the constructor throws, so inflating the
            // view fails instead of scrolling at the default speed.
            throw new IllegalStateException(e);
        }
    }

    public void setScrollDurationFactor(double scrollFactor) {
        this.scrollFactor = scrollFactor;
    }
}
