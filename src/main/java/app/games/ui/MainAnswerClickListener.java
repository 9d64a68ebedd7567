/*
 * Checks a tapped answer button in a math-question dialog against answers[0]. A correct answer
 * calls setUpBilling, closes the dialog if there is one and resets wrongAnswerCount. A wrong
 * answer has generateMathQuestion fill the same dialog, buttons and status text with a new
 * question, and its return value is stored as the new expected answer.
 */
package app.games.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evteno.learncolorsfree.activities.MainActivity;

public class MainAnswerClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Button firstButton;
    /**
     * This is an array so that answers[0] can be replaced in place after each new question.
     */
    public final int[] answers;
    public final AlertDialog dialog;
    public final Button secondButton;
    public final TextView statusText;
    public final Button thirdButton;

    public MainAnswerClickListener(MainActivity activity, int[] answers, AlertDialog dialog, Button firstButton, Button secondButton, Button thirdButton, TextView statusText) {
        this.activity = activity;
        this.answers = answers;
        this.dialog = dialog;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.statusText = statusText;
    }

    @Override
    public void onClick(View view) {
        // Every answer button must carry an Integer tag; a missing tag throws when it is unboxed.
        int chosen = ((Integer) view.getTag()).intValue();
        if (chosen == this.answers[0]) {
            MainActivity.setUpBilling(this.activity);
            if (this.dialog != null) {
                this.dialog.dismiss();
            }

            this.activity.wrongAnswerCount = 0;
        } else {
            this.answers[0] = MainActivity.generateMathQuestion(this.activity, this.dialog, this.firstButton, this.secondButton, this.thirdButton, this.statusText);
        }

    }
}
