package app.games.ui;

import android.content.DialogInterface;

import com.evteno.learncolorsfree.activities.MainActivity;

public class MainDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public MainDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onDismiss(DialogInterface dialog) {
        // A dismiss also follows a cancel, so dialogShowing is cleared however the dialog closes.
        this.activity.dialogShowing = false;
        MainActivity.setFullscreen(this.activity);
    }
}
