/*
 * Handles taps on the fourth answer tile of the guessing game. When input is enabled, it flips
 * that tile's checked state and unchecks the other tiles. If the tile ends up checked, it passes
 * the integer tagged on the fourth label to GuessingGameActivity.onOptionChosen.
 */
package app.games.ui;

import android.view.View;

import com.evteno.learncolorsfree.activities.GuessingGameActivity;

public class GuessingGameTileListener implements View.OnClickListener{
    public final GuessingGameActivity activity;
    public GuessingGameTileListener(final GuessingGameActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        //if it's not in answering mode, user can't touch option
        if (!activity.inputEnabled) return;
        // The third and fourth tiles can be null and are checked before use, while the first two
        // are always touched directly.
        if (activity.option4Layout != null)
            activity.option4Layout.setChecked(!activity.option4Layout.checked);
        activity.option1Layout.setChecked(false);
        activity.option2Layout.setChecked(false);
        if (activity.option3Layout != null)
            activity.option3Layout.setChecked(false);
        // If this tap unchecks the tile, or the label's tag is below zero, no choice is reported.
        if (activity.option4Layout != null && activity.option4Layout.checked) {
            if(activity.option4Label != null && (int)activity.option4Label.getTag() > -1) {
                GuessingGameActivity.onOptionChosen(activity, (int) activity.option4Label.getTag());
            }
        }

    }
}
