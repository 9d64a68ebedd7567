/*
 * Per-frame listener that slides a view vertically. When the value lands exactly on targetY, it
 * removes the view and adds one to the activity's poppedCount. After the activity is marked
 * destroyed, frames only clear the view's animation.
 */
package app.games.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.evteno.learncolorsfree.activities.MemoryGameActivity;

public class MemoryAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MemoryGameActivity activity;
    public final View view;
    public final int targetY;

    public MemoryAnimatorUpdateListener(MemoryGameActivity activity, View view, int targetY) {
        this.activity = activity;
        this.view = view;
        this.targetY = targetY;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        if (this.view == null || !this.activity.destroyed) {
            float value = ((Float) animation.getAnimatedValue()).floatValue();
            this.view.setTranslationY(value);
            // Once the view reaches the target, remove it and count it
            if (value == ((float) this.targetY)) {
                ViewGroup parent = (ViewGroup) this.view.getParent();
                // After removal the view has no parent, so a later frame at the target neither
                // removes nor counts it again.
                if (parent != null) {
                    parent.removeView(this.view);
                    this.activity.ready = false;
                    // The count is compared before it is incremented, so the call that finds 13
                    // finishes the activity, on the fourteenth removal.
                    if (this.activity.poppedCount++ >= 13) {
                        this.activity.finish();
                    }
                }
            }
            return;
        }
        this.view.clearAnimation();
    }
}
