/*
 * On each click, closes the PlayActivity it was built with by calling finish() on it.
 */
package app.games.ui;

import android.view.View;

import com.evteno.learncolorsfree.activities.PlayActivity;

public class PlayFinishClickListener implements View.OnClickListener {
    public final PlayActivity activity;

    public PlayFinishClickListener(final PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.finish();
    }
}
