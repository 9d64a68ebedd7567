/*
 * When its dialog is dismissed, clears MainActivity's dialogShowing flag and reapplies fullscreen
 * through MainActivity.setFullscreen.
 */
package app.games.ui;

import android.content.DialogInterface;

import com.evteno.learncolorsfree.activities.MainActivity;

public class MainActivityDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public MainActivityDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.dialogShowing = false;
        MainActivity.setFullscreen(activity);
    }
}
