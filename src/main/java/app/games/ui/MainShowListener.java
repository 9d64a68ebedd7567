/*
 * Reapplies fullscreen mode on the main activity as soon as a dialog is shown, through the
 * activity's static setFullscreen helper.
 */
package app.games.ui;

import android.content.DialogInterface;

import com.evteno.learncolorsfree.activities.MainActivity;

public class MainShowListener implements DialogInterface.OnShowListener {
    public final MainActivity activity;

    public MainShowListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onShow(DialogInterface dialog) {
        MainActivity.setFullscreen(this.activity);
    }
}
