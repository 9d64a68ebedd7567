/*
 * When run, sets the given LinearLayout to GONE, calling setVisibility only when it is not already
 * GONE, so repeated runs change nothing.
 */
package app.games.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.evteno.learncolorsfree.activities.MainActivity;

public class HideLayoutRunnable implements Runnable {
    public final LinearLayout layout;
    public final MainActivity activity;

    public HideLayoutRunnable(final MainActivity activity, final LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void run() {

        if (layout.getVisibility() != View.GONE) {
            layout.setVisibility(View.GONE);
        }
    }
}
