package app.games.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.evteno.learncolorsfree.activities.MainActivity;

public class MainDialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final MainActivity mainActivity;

    public MainDialogDismissListener2(MainActivity paramMainActivity) {
        this.mainActivity = paramMainActivity;
    }

    @Override
    public void onDismiss(DialogInterface paramDialogInterface) {
        // Clearing dialogShowing lets the settings button open its dialog again. While a dialog is up the
        // flag blocks a second one.
        this.mainActivity.dialogShowing = false;
        MainActivity.setFullscreen((Activity) this.mainActivity);
    }
}
