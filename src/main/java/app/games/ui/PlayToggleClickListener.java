/*
 * Toggles a PlayActivity's slideshow on each click. It hides a visible hand guide, flips the
 * button's selected state and mirrors it in slideShowRunning. When switching on, it resets
 * pageTicks to 4, ticks slideShowTask every second after 100 ms, shows the progress bar and starts
 * a ProgressTickRunnable thread. Keep-screen-on follows the state only when lockScreen is set.
 */
package app.games.ui;

import android.view.View;
import android.view.WindowManager;

import com.evteno.learncolorsfree.activities.PlayActivity;

import java.util.Timer;
import java.util.TimerTask;

public class PlayToggleClickListener implements View.OnClickListener {
    public final PlayActivity activity;

    public PlayToggleClickListener(final PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        if (activity.ivHandGuide != null && activity.ivHandGuide.getVisibility() == View.VISIBLE) {
            activity.ivHandGuide.clearAnimation();
            activity.ivHandGuide.setVisibility(View.INVISIBLE);
        }

        // toggle slideshow
        activity.btnSlideShow.setSelected(!activity.btnSlideShow.isSelected());
        activity.slideShowRunning = activity.btnSlideShow.isSelected();

        // The old timer is always cancelled before a possible restart, so at most one timer posts
        // ticks.
        if (activity.slideShowTimer != null) {
            activity.slideShowTimer.cancel();
            activity.slideShowTimer.purge();
            activity.slideShowTimer = null;
        }

        if (activity.slideShowRunning) {

            if (activity.lockScreen) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            activity.slideShowTimer = new Timer();
            activity.pageTicks = 4;
            activity.slideShowTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's own thread, so the task is posted to the UI
                    // thread before it touches views.
                    activity.runOnUiThread(activity.slideShowTask);
                }
            }, 100, 1000); // update timer at 1 per second

            activity.progressBar.setVisibility(View.VISIBLE);
            // start the slideshow work on a background thread
            new Thread(new ProgressTickRunnable(activity)).start();

        } else {

            if (activity.lockScreen) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

        }
    }
}
