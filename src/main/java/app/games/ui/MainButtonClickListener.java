/*
 * On click, sets the activity's levelGame to 1 before passing the clicked view to
 * MainActivity.animateButton.
 */
package app.games.ui;

import android.view.View;

import com.evteno.learncolorsfree.activities.MainActivity;

public class MainButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainButtonClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.levelGame = 1;
        MainActivity.animateButton(activity, v);
    }
}
