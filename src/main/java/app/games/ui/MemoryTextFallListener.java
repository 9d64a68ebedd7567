/*
 * Moves a view along Y as its animator runs in the memory text game. At targetY it detaches the
 * view, clears paused and bumps matchCount. When the count was already 13 or more before the bump,
 * the activity finishes. Once the activity is marked destroyed, updates only clear the view's
 * animation.
 */
package app.games.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.evteno.learncolorsfree.activities.MemoryGameTextActivity;

public class MemoryTextFallListener implements ValueAnimator.AnimatorUpdateListener {
    public final MemoryGameTextActivity activity;
    public final View view;
    public final int targetY;

    public MemoryTextFallListener(MemoryGameTextActivity activity, View view, int targetY) {
        this.activity = activity;
        this.view = view;
        this.targetY = targetY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (this.view == null || !this.activity.destroyed) {
            float value = ((Float) animator.getAnimatedValue()).floatValue();
            this.view.setTranslationY(value);
            // This is an exact float comparison, so it relies on some update landing exactly on
            // targetY.
            if (value == this.targetY) {
                ViewGroup parent = (ViewGroup) this.view.getParent();
                // Skipping a view with no parent keeps an already-removed view from being counted
                // again.
                if (parent != null) {
                    parent.removeView(this.view);
                    MemoryGameTextActivity game = this.activity;
                    game.paused = false;
                    // This is a post-increment, so the activity finishes on the removal that moves
                    // matchCount from 13 to 14 or higher.
                    if (game.matchCount++ >= 13) {
                        game.paused = false;
                        game.finish();
                    }
                }
            }
        } else {
            if (this.view != null) {
                this.view.clearAnimation();
            }

        }
    }
}
