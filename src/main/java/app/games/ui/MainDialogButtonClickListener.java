/*
 * Reacts to taps on three dialog buttons by comparing the tapped view's tag with the value in
 * state[0]. A match calls MainActivity.setUpBilling, dismisses the dialog and clears
 * wrongAnswerCount. Any other tag replaces state[0] with the value returned by
 * MainActivity.generateMathQuestion, which receives the dialog, the buttons and the status view.
 */
package app.games.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evteno.learncolorsfree.activities.MainActivity;

public class MainDialogButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Only state[0] is read or written; because it lives in an array, each holder of the same
     * array sees the updated value.
     */
    public final int[] state;
    public final AlertDialog dialog;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final TextView statusView;

    public MainDialogButtonClickListener(MainActivity activity, int[] state, AlertDialog dialog,
                                  Button firstButton, Button secondButton, Button thirdButton,
                                  TextView statusView) {
        this.activity = activity;
        this.state = state;
        this.dialog = dialog;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.statusView = statusView;
    }

    @Override
    public void onClick(View view) {
        // The tag must be an Integer, since unboxing a null tag throws NullPointerException and a
        // tag of another type throws ClassCastException.
        int tag = (int) view.getTag();
        if (tag == state[0]) {
            MainActivity.setUpBilling(activity);
            if (dialog != null) dialog.dismiss();
            activity.wrongAnswerCount = 0;
            return;
        }
        state[0] = MainActivity.generateMathQuestion(activity, dialog, firstButton, secondButton, thirdButton, statusView);
    }
}
