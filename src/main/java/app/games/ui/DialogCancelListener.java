/*
 * When a dialog is cancelled, calls MainActivity.setFullscreen on the stored activity; the dialog
 * argument is not used.
 */
package app.games.ui;

import android.content.DialogInterface;

import com.evteno.learncolorsfree.activities.MainActivity;

public class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final MainActivity activity;

    public DialogCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        MainActivity.setFullscreen(activity);
    }
}
