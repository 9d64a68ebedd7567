/*
 * Loops while the progress bar exists and the slideshow runs, counting from 1 to 1000 with a 3 ms
 * sleep per step and posting each count to delayHandler, which sets it on the bar. The sleeping
 * loop blocks whichever thread calls run until it ends.
 */
package app.games.ui;

import android.view.View;

import com.evteno.learncolorsfree.activities.PlayActivity;

public class ProgressTickRunnable implements Runnable {
    public final PlayActivity activity;

    public ProgressTickRunnable(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        while (activity.progressBar != null && activity.slideShowRunning) {
            // One sweep takes at least 1000 × 3 ms = 3 s; while paused the count is reset every
            // pass, so the bar stays at 1.
            if (activity.scrollCount == 1000 || activity.paused){
                activity.scrollCount = 0;
            }
            activity.scrollCount++;
            activity.delayHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (activity.progressBar != null) {
                        activity.progressBar.setProgress(activity.scrollCount);
                    }

                    // After the slideshow stops, the last posted update hides the bar.
                    if (!activity.slideShowRunning) {
                        activity.progressBar.setVisibility(View.INVISIBLE);
                    }
                }
            });
            try{
                Thread.sleep(3);
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        }
    }
}
