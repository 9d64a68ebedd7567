/*
 * Listens for a dialog being shown and then calls MainActivity.setFullscreen with the stored
 * activity, the same call the cancel listener makes.
 */
package app.games.ui;

import android.content.DialogInterface;

import com.evteno.learncolorsfree.activities.MainActivity;

public class MainDialogShowListener implements DialogInterface.OnShowListener {

    public final MainActivity activity;

    public MainDialogShowListener(MainActivity activity){ this.activity = activity; }

    @Override
    public void onShow(DialogInterface dialog) {
        MainActivity.setFullscreen(activity);
    }

}
