/*
 * Makes option 3 act like a radio button that can also be unchecked. A tap flips option 3, clears
 * the other options, and, if option 3 ends up checked, reports the choice through
 * QuizGameActivity.onOptionChosen.
 */
package app.games.ui;

import android.view.View;

import com.evteno.learncolorsfree.activities.QuizGameActivity;

public class QuizThirdOptionClickListener implements View.OnClickListener {
    public final QuizGameActivity activity;

    public QuizThirdOptionClickListener(QuizGameActivity activity) {
        this.activity = activity;
    }

    /**
     * Toggles option 3. Options 1 and 2 are unchecked without a null check, so they must exist,
     * while option 4 may be absent.
     */
    public void onClick(View v) {
        // While inputEnabled is false, every tap is ignored, including a tap that would uncheck
        // the option.
        if (this.activity.inputEnabled) {
            this.activity.option3Layout.setChecked(!this.activity.option3Layout.checked);
            this.activity.option1Layout.setChecked(false);
            this.activity.option2Layout.setChecked(false);
            if (this.activity.option4Layout != null) {
                this.activity.option4Layout.setChecked(false);
            }
            // Reports position 3 only when the option has just become checked and its image has a
            // non-negative Integer tag.
            if (this.activity.option3Layout.checked && this.activity.option3Image != null && ((Integer) this.activity.option3Image.getTag()).intValue() > -1) {
                // The image's tag is passed on as the chosen value, with 3 as the option number.
                QuizGameActivity.onOptionChosen(this.activity, ((Integer) this.activity.option3Image.getTag()).intValue(), 3);
            }
        }
    }
}
