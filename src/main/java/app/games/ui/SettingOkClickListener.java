package app.games.ui;

import android.app.AlertDialog;
import android.view.View;

import com.evteno.learncolorsfree.activities.MainActivity;

public class SettingOkClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;
    public final AlertDialog dialog;

    public SettingOkClickListener(MainActivity mainActivity, AlertDialog dialog) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // State is saved before dismissing. The dismiss listener then clears dialogShowing and restores
        // fullscreen.
        MainActivity.persistState(this.mainActivity);
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
