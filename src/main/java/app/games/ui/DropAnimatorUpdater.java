/*
 * Moves a view vertically while a ValueAnimator runs. When the animated value equals targetY, it
 * detaches the view, clears isAnimating and advances the activity's hintIndex, finishing the
 * activity at the limit. Once the activity's finished flag is set, each update only clears the
 * view's animation.
 */
package app.games.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.evteno.learncolorsfree.activities.SortingGameActivity;

public class DropAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SortingGameActivity activity;
    public final View view;
    public final int targetY;

    public DropAnimatorUpdater(final SortingGameActivity activity, final View view, final int targetY) {
        this.activity = activity;
        this.view = view;
        this.targetY = targetY;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {

        if (view != null && activity.finished) {
            if (view != null) {
                view.clearAnimation();
            }
            return;
        }

        final Float val = (Float) (animation.getAnimatedValue());
        view.setTranslationY(val);
        if (val == targetY) {

            final ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
                activity.isAnimating = false;
                // The comparison uses the value before the increment, so hintIndex 13 passes the
                // check and becomes 14.
                if (activity.hintIndex++ >= 13) {
                    activity.isAnimating = false;
                    activity.finish();
                }
            }
        }
    }
}
