/*
 * Handles the end of an animation in the sorting game by setting the activity's hintStep to 0 and
 * hiding the given view with GONE, unless the activity is already finished; start, cancel and
 * repeat events do nothing.
 */
package app.games.ui;

import android.animation.Animator;
import android.view.View;

import com.evteno.learncolorsfree.activities.SortingGameActivity;

public class SortingFadeOutListener implements Animator.AnimatorListener {
    public SortingFadeOutListener(SortingGameActivity act, View lay) {
        activity = act;
        view = lay;
    }

    /**
     * The parent activity
     */
    public final SortingGameActivity activity;

    /**
     * The view to hide
     */
    public final View view;

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Check if exiting
        if (activity.finished)
            return;

        // Reset the scroll position
        activity.hintStep = 0;

        // Hide the layout
        if (view.getVisibility() != View.GONE)
            view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
