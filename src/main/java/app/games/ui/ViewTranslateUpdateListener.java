/*
 * Moves a view on each animation frame using the animator's current float value. The view shifts
 * down by that value and left by a quarter of it, so it travels down four units for every unit
 * left.
 */
package app.games.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.evteno.learncolorsfree.activities.MemoryGameTextActivity;

public class ViewTranslateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MemoryGameTextActivity activity;
    public final View view;
    public ViewTranslateUpdateListener(final MemoryGameTextActivity activity,
                                       final View view) {
        this.activity = activity;
        this.view = view;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        final float p = (float) valueAnimator.getAnimatedValue();
        // With p equal to 80, the view sits at x = -20 and y = 80; at p = 0, it is back at its
        // rest position.
        view.setTranslationX(-p / 4);
        view.setTranslationY(p);
    }
}
