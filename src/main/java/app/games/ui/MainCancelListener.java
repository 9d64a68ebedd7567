/*
 * Restores fullscreen mode on the main activity whenever a dialog is cancelled, through the
 * activity's static setFullscreen helper.
 */
package app.games.ui;

import android.content.DialogInterface;

import com.evteno.learncolorsfree.activities.MainActivity;

public class MainCancelListener implements DialogInterface.OnCancelListener {
    public final MainActivity activity;

    public MainCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onCancel(DialogInterface dialog) {
        MainActivity.setFullscreen(this.activity);
    }
}
