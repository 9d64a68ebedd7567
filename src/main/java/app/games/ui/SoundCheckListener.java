package app.games.ui;

import android.view.View;
import android.widget.CheckBox;

import com.evteno.learncolorsfree.activities.MainActivity;

/**
 * Copies the checkbox's checked state into the activity's randomizeItems flag on every click, so
 * the flag follows the box and nothing else changes here.
 */
public class SoundCheckListener implements View.OnClickListener {
    public final MainActivity activity;
    public final CheckBox checkBox;

    public SoundCheckListener(MainActivity activity, CheckBox checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        this.activity.randomizeItems = this.checkBox.isChecked();
    }

}
