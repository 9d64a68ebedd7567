/*
 * Click handler for the second answer option of the quiz. It toggles that option, unchecks the
 * others, and passes the chosen tag and the option number 2 to QuizGameActivity.onOptionChosen.
 */
package app.games.ui;

import android.view.View;

import com.evteno.learncolorsfree.activities.QuizGameActivity;

public class QuizOptionClickListener implements View.OnClickListener {
    public final QuizGameActivity activity;

    public QuizOptionClickListener(QuizGameActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Clicks are ignored while inputEnabled is false.
        if (this.activity.inputEnabled) {
            this.activity.option2Layout.setChecked(!this.activity.option2Layout.checked);
            this.activity.option1Layout.setChecked(false);
            // Options three and four may be missing and are null-checked; option one is not.
            if (this.activity.option3Layout != null) {
                this.activity.option3Layout.setChecked(false);
            }
            if (this.activity.option4Layout != null) {
                this.activity.option4Layout.setChecked(false);
            }
            // A choice is reported only if the click left option two checked and its image holds
            // an Integer tag above -1.
            if (this.activity.option2Layout.checked && this.activity.option2Image != null && ((Integer) this.activity.option2Image.getTag()).intValue() > -1) {
                QuizGameActivity.onOptionChosen(this.activity, ((Integer) this.activity.option2Image.getTag()).intValue(), 2);
            }
        }
    }
}
