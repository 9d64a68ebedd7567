/*
 * Checks a tapped answer button against the expected answer to a generated math question. A
 * correct tap runs MainActivity.setUpBilling, closes the dialog and resets the wrong-answer count.
 * A wrong tap asks MainActivity.generateMathQuestion for a new question on the same buttons and
 * label.
 */
package app.games.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evteno.learncolorsfree.activities.MainActivity;

public class MainTagPressListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * A single-slot array holding the expected answer in values[0], so onClick can replace the
     * answer in place for later taps.
     */
    public final int[] values;
    public final AlertDialog dialog;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final TextView label;
    public MainTagPressListener(final MainActivity activity, final int[] values,
                                final AlertDialog dialog, final Button firstButton,
                                final Button secondButton, final Button thirdButton, final TextView label) {
        this.activity = activity;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.values = values;
        this.dialog = dialog;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        // For example, with values[0] equal to 12, only a button whose Integer tag is 12 counts as
        // correct.
        if ((int)v.getTag() == values[0]) {
            MainActivity.setUpBilling(activity);
            if (dialog != null)
                dialog.dismiss();
            activity.wrongAnswerCount = 0;
        } else {
            // If it's a wrong answer, then generate a new question
            values[0] = MainActivity.generateMathQuestion(activity, dialog, firstButton, secondButton, thirdButton, label);
        }
    }
}
