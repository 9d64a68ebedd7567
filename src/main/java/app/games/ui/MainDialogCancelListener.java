/*
 * Listens for a dialog being cancelled and then calls the static MainActivity.setFullscreen with
 * the activity given at construction; the dialog argument is not used.
 */
package app.games.ui;

import android.content.DialogInterface;

import com.evteno.learncolorsfree.activities.MainActivity;

public class MainDialogCancelListener implements DialogInterface.OnCancelListener {

    public final MainActivity activity;

    public MainDialogCancelListener(MainActivity activity){ this.activity = activity; }

    @Override
    public void onCancel(DialogInterface dialog) {
        MainActivity.setFullscreen(activity);
    }

}
