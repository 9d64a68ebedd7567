/*
 * Click handler for the first answer option of the guessing game. It toggles that option, unchecks
 * the others and reports the choice to GuessingGameActivity.
 */
package app.games.ui;

import android.view.View;

import com.evteno.learncolorsfree.activities.GuessingGameActivity;

public class GuessingOptionClickListener implements View.OnClickListener {
    public final GuessingGameActivity activity;

    public GuessingOptionClickListener(GuessingGameActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Clicks do nothing while the activity's inputEnabled flag is false.
        if (this.activity.inputEnabled) {
            this.activity.option1Layout.setChecked(!this.activity.option1Layout.checked);
            this.activity.option2Layout.setChecked(false);
            // Options three and four may be absent, so they are null-checked; options one and two
            // are used without a check.
            if (this.activity.option3Layout != null) {
                this.activity.option3Layout.setChecked(false);
            }
            if (this.activity.option4Layout != null) {
                this.activity.option4Layout.setChecked(false);
            }
            // A choice is reported only when the toggle left option one checked and its label
            // carries an Integer tag above -1. A second click just unchecks the option.
            if (this.activity.option1Layout.checked && this.activity.option1Label != null && ((Integer) this.activity.option1Label.getTag()).intValue() > -1) {
                GuessingGameActivity.onOptionChosen(this.activity, ((Integer) this.activity.option1Label.getTag()).intValue());
            }
        }
    }
}
