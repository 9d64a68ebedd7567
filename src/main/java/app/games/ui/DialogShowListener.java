/*
 * When a dialog is shown, calls MainActivity.setFullscreen on the stored activity, the same step
 * DialogCancelListener takes on cancel.
 */
package app.games.ui;

import android.content.DialogInterface;

import com.evteno.learncolorsfree.activities.MainActivity;

public class DialogShowListener implements DialogInterface.OnShowListener {
    public final MainActivity activity;

    public DialogShowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        MainActivity.setFullscreen(activity);
    }
}
