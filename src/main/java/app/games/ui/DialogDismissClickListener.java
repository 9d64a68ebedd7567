/*
 * Click handler that dismisses the AlertDialog it was built with; onClick never reads the stored
 * activity.
 */
package app.games.ui;

import android.app.AlertDialog;
import android.view.View;

import com.evteno.learncolorsfree.activities.MainActivity;

public class DialogDismissClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public DialogDismissClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With a null dialog the click does nothing instead of throwing.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
