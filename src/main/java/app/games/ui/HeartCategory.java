/*
 * A MenuItem for the "Heart" category, with its icon, tied to a ShapeListActivity.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.ShapeListActivity;

import app.games.model.MenuItem;

public class HeartCategory extends MenuItem {
    public final ShapeListActivity activity;
    public HeartCategory(ShapeListActivity activity) {
        this.activity = activity;
        name = "Heart";
        iconRes = R.drawable.ic_category_heart;
        // Copies name, so it must stay after the name assignment.
        title = name;
    }
}
