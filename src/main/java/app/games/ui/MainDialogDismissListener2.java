package app.games.ui;

import android.content.DialogInterface;

import com.evteno.learncolorsfree.activities.MainActivity;

public class MainDialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final MainActivity mainActivity;

    public MainDialogDismissListener2(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing dialogShowing lets the settings button open its dialog again. While a dialog is up the
        // flag blocks a second one.
        this.mainActivity.dialogShowing = false;
        MainActivity.setFullscreen(this.mainActivity);
    }
}
