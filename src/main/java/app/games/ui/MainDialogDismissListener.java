/*
 * Closes an alert dialog when the attached view is clicked. If the dialog passed at construction
 * is null, clicks do nothing.
 */
package app.games.ui;

import android.app.AlertDialog;
import android.view.View;

import com.evteno.learncolorsfree.activities.MainActivity;

public class MainDialogDismissListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public MainDialogDismissListener(final MainActivity activity, final AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is fixed at construction, so every click targets the same instance.
        if (dialog != null)
            dialog.dismiss();
    }
}
