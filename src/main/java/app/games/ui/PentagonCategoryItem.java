/*
 * Menu entry for the pentagon category in the shape list, with "Pentagon" as both name and title
 * and the pentagon category icon.
 */
package app.games.ui;

import app.games.model.MenuItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.ShapeListActivity;

public class PentagonCategoryItem extends MenuItem {
    public final ShapeListActivity activity;

    public PentagonCategoryItem(ShapeListActivity activity) {
        this.activity = activity;
        name = "Pentagon";
        title = "Pentagon";
        iconRes = R.drawable.ic_category_pentagon;
    }
}
