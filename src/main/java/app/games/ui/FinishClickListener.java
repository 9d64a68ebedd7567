/*
 * On each click, closes the SubListGameActivity it was built with by calling finish() on it.
 */
package app.games.ui;

import android.view.View;

import com.evteno.learncolorsfree.activities.SubListGameActivity;

public class FinishClickListener implements View.OnClickListener {
    public final SubListGameActivity activity;

    public FinishClickListener(final SubListGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.finish();
    }
}
