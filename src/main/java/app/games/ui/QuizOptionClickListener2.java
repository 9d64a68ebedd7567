/*
 * Toggles the first answer option of a quiz, clears the other options, and reports the choice to
 * the activity when option 1 ends up checked.
 */
package app.games.ui;

import android.view.View;

import com.evteno.learncolorsfree.activities.QuizGameActivity;

public class QuizOptionClickListener2 implements View.OnClickListener {
    public final QuizGameActivity activity;

    public QuizOptionClickListener2(QuizGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // While the activity has input disabled, clicks change nothing.
        if (!this.activity.inputEnabled) return;
        this.activity.option1Layout.setChecked(!this.activity.option1Layout.checked);
        this.activity.option2Layout.setChecked(false);
        // Options 3 and 4 may be null and are then skipped; options 1 and 2 must exist.
        if (this.activity.option3Layout != null) {
            this.activity.option3Layout.setChecked(false);
        }
        if (this.activity.option4Layout != null) {
            this.activity.option4Layout.setChecked(false);
        }
        if (this.activity.option1Layout.checked) {
            // The image's tag must be an Integer; a tag of -1 or below reports nothing, and so
            // does a click that unchecks the option.
            if (this.activity.option1Image != null && ((Integer) this.activity.option1Image.getTag()).intValue() > -1) {
                QuizGameActivity.onOptionChosen(this.activity, ((Integer) this.activity.option1Image.getTag()).intValue(), 1);
            }
        }
    }
}
