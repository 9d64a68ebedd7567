/*
 * Click handler that closes the shape list screen by finishing its ShapeListActivity.
 */
package app.games.ui;

import android.view.View;

import com.evteno.learncolorsfree.activities.ShapeListActivity;

public class ShapeListCloseListener implements View.OnClickListener {
    public final ShapeListActivity activity;

    public ShapeListCloseListener(ShapeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
