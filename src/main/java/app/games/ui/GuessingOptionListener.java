/*
 * Handles taps on the second answer option of the guessing game. While input is enabled, it
 * toggles option two and clears the others. A checked result forwards the option-two label's tag
 * to GuessingGameActivity.onOptionChosen.
 */
package app.games.ui;

import android.view.View;

import com.evteno.learncolorsfree.activities.GuessingGameActivity;

public class GuessingOptionListener implements View.OnClickListener {
    public final GuessingGameActivity activity;
    public GuessingOptionListener(final GuessingGameActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        //if it's not in answering mode, user can't touch option
        if (!activity.inputEnabled) return;
        // Options one and two are used without null checks, whereas three and four may be missing.
        activity.option2Layout.setChecked(!activity.option2Layout.checked);
        activity.option1Layout.setChecked(false);
        if (activity.option3Layout != null)
            activity.option3Layout.setChecked(false);
        if (activity.option4Layout != null)
            activity.option4Layout.setChecked(false);
        // The checked flag is read after the toggle, so a second tap on an already chosen option
        // deselects it and sends nothing.
        if (activity.option2Layout.checked) {
            //when user select option, we can take his selection
            if(activity.option2Label != null && (int)activity.option2Label.getTag() > -1) {
                GuessingGameActivity.onOptionChosen(activity, (int) activity.option2Label.getTag());
            }
        }
    }
}
