package app.games.ui;

import android.animation.Animator;
import android.view.View;

import com.evteno.learncolorsfree.activities.QuizGameActivity;

/**
 * Resets a view once its animation ends. It hides the view and sets its alpha and both scales to
 * one stored value, so the next showing starts from a known state.
 */
public class HideAndResetListener implements Animator.AnimatorListener {
    public final QuizGameActivity activity;
    public final View view;
    public final float finalScale;

    public HideAndResetListener(QuizGameActivity activity, View view, float finalScale) {
        this.activity = activity;
        this.view = view;
        this.finalScale = finalScale;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // INVISIBLE keeps the view's layout space. With finalScale 1, the view is left opaque at
        // normal size for when it is shown again.
        this.view.setVisibility(View.INVISIBLE);
        this.view.setAlpha(this.finalScale);
        this.view.setScaleX(this.finalScale);
        this.view.setScaleY(this.finalScale);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

}
