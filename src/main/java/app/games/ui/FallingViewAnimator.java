/*
 * On each animator frame, moves a view down by the animated value. On the frame equal to targetY,
 * it removes the view from its parent and counts it on the MatchingGameActivity. Once enough views
 * have landed, it finishes the activity.
 */
package app.games.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.evteno.learncolorsfree.activities.MatchingGameActivity;

public class FallingViewAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final MatchingGameActivity activity;
    public final View view;
    public final int targetY;

    public FallingViewAnimator(MatchingGameActivity activity, View view, int targetY) {
        this.activity = activity;
        this.view = view;
        this.targetY = targetY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // While the activity is finishing, a frame only clears the view's animation and moves
        // nothing.
        if (this.view != null && this.activity.finishing) {
            if (this.view != null) {
                this.view.clearAnimation();
            }
            return;
        }
        float value = (Float) animation.getAnimatedValue();
        this.view.setTranslationY(value);
        // Uses exact float equality, so removal happens only on a frame whose value is exactly
        // targetY, such as the animator's end value.
        if (value == ((float) this.targetY)) {
            ViewGroup parent = (ViewGroup) this.view.getParent();
            if (parent != null) {
                parent.removeView(this.view);
                activity.scoreRecorded = false;

                // The old count is compared before it rises: starting from 0, the fourteenth
                // removed view sees 13 and finishes the activity.
                if (this.activity.celebrationCounter++ >= 13) {
                    this.activity.scoreRecorded = false;
                    this.activity.finish();
                }

            }
        }
    }
}
