package app.games.ui;

import android.animation.Animator;
import android.view.View;

import com.evteno.learncolorsfree.activities.QuizGameActivity;

public class QuizViewAnimationListener implements Animator.AnimatorListener {

    public final QuizGameActivity activity;
    public final View view;

    public QuizViewAnimationListener(QuizGameActivity activity, View view){
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // While paused, the view's animation is cleared and inputEnabled is left as is. Otherwise
        // answers stay blocked until the animation ends.
        if (activity.isPaused && view != null) {
            view.clearAnimation();
        } else activity.inputEnabled = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Only a finished animation re-enables answers. A cancel leaves inputEnabled unchanged.
        activity.inputEnabled = true;
    }

    @Override
    public void onAnimationCancel(Animator animation) { }

    @Override
    public void onAnimationRepeat(Animator animation) { }

}
