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
        // Taps are ignored while input is disabled.
        if (!this.activity.inputEnabled) return;
        // Toggles the first option and clears the others. The third and fourth options may not
        // exist.
        this.activity.firstOption.setChecked(!this.activity.firstOption.checked);
        this.activity.secondOption.setChecked(false);
        if (this.activity.thirdOption != null) {
            this.activity.thirdOption.setChecked(false);
        }
        if (this.activity.fourthOption != null) {
            this.activity.fourthOption.setChecked(false);
        }
        if (this.activity.firstOption.checked) {
            // A tag of -1 or less means no picture is chosen, so nothing is selected. Option
            // number 1 is passed.
            if (this.activity.selectedImage != null && ((Integer) this.activity.selectedImage.getTag()).intValue() > -1) {
                QuizGameActivity.selectOption(this.activity, ((Integer) this.activity.selectedImage.getTag()).intValue(), 1);
            }
        }
    }
}
