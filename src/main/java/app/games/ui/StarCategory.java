/*
 * A MenuItem for the "Star" category, with its icon, tied to a ShapeListActivity.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.ShapeListActivity;

import app.games.model.MenuItem;

public class StarCategory extends MenuItem {
    public final ShapeListActivity activity;
    public StarCategory(ShapeListActivity activity) {
        this.activity = activity;
        name = "Star";
        iconRes = R.drawable.ic_category_star;
        // Copies name, so it has to follow the name assignment.
        title = name;
    }
}
