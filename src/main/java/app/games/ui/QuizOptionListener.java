package app.games.ui;

import android.view.View;

import com.evteno.learncolorsfree.activities.QuizGameActivity;

// This class handles the user's selection of the option answer.
public class QuizOptionListener implements View.OnClickListener {
    /**
     * Keeps the activity so taps can read and change its option state.
     */
    public final QuizGameActivity activity;
    public QuizOptionListener(final QuizGameActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        //if it's not in answering mode, user can't touch option
        if (!activity.inputEnabled) return;
        // Toggles option 4, so a second tap clears it; the others are then unchecked, leaving at
        // most one option checked. Option 3 may be absent.
        activity.option4Layout.setChecked(!activity.option4Layout.checked);
        activity.option1Layout.setChecked(false);
        activity.option2Layout.setChecked(false);
        if (activity.option3Layout != null)
            activity.option3Layout.setChecked(false);
        if (activity.option4Layout.checked) {
            //when user select option, we can take his selection
            if(activity.option4Image != null && (int)activity.option4Image.getTag() > -1) {
                QuizGameActivity.onOptionChosen(activity, (int) activity.option4Image.getTag(), 4);
            }
        }
    }
}
