/*
 * Clears the activity's finishScheduled flag and then, unless the activity is destroyed, makes the
 * left and right quiz images visible and slides each in with slideInStarBoard over 2000, the two
 * calls differing only in their third flag.
 */
package app.games.ui;

import android.view.View;

import com.evteno.learncolorsfree.activities.PlayActivity;

public class ImageFlashRunnable implements Runnable {
    public final PlayActivity activity;

    public ImageFlashRunnable(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Cleared before the destroyed check, so the flag resets even when the activity is gone.
        activity.finishScheduled = false;
        if (!activity.destroyed) {
            if (activity.ivLeftQuiz!=null) {
                activity.ivLeftQuiz.setVisibility(View.VISIBLE);
                activity.slideInStarBoard(activity.ivLeftQuiz, 2000, false, true);
            }
            if (activity.ivRightQuiz!=null) {
                activity.ivRightQuiz.setVisibility(View.VISIBLE);
                activity.slideInStarBoard(activity.ivRightQuiz, 2000, true, true);
            }
        }
    }
}
