/*
 * Handles taps on the third answer tile of the guessing game. When input is enabled, it flips the
 * tile's checked state and unchecks the rest. It reports the third label's tag to
 * GuessingGameActivity.onOptionChosen only when the tile stays checked.
 */
package app.games.ui;

import android.view.View;

import com.evteno.learncolorsfree.activities.GuessingGameActivity;

public class GuessingTileListener implements View.OnClickListener {
    public final GuessingGameActivity activity;
    public GuessingTileListener(final GuessingGameActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        //if it's not in answering mode, user can't touch option
        if (!activity.inputEnabled) return;
        // If option3Layout is null, the tap only clears the other tiles and never reaches
        // onOptionChosen.
        if (activity.option3Layout != null)
            activity.option3Layout.setChecked(!activity.option3Layout.checked);
        activity.option1Layout.setChecked(false);
        activity.option2Layout.setChecked(false);
        if (activity.option4Layout != null)
            activity.option4Layout.setChecked(false);
        if (activity.option3Layout != null && activity.option3Layout.checked) {
            // A tag of -1 or lower marks a label with no usable value, so no choice is sent.
            if(activity.option3Label != null && (int)activity.option3Label.getTag() > -1) {
                GuessingGameActivity.onOptionChosen(activity, (int) activity.option3Label.getTag());
            }
        }

    }
}
