package app.games.ui;

import app.games.model.MenuItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.ShapeListActivity;

/**
 * Menu entry for the hexagon category in the shape list, with "Hexagon" as both name and title and
 * the hexagon category icon.
 */
public class HexagonCategoryItem extends MenuItem {
    public final ShapeListActivity activity;

    public HexagonCategoryItem(ShapeListActivity activity) {
        this.activity = activity;
        name = "Hexagon";
        title = "Hexagon";
        iconRes = R.drawable.ic_category_hexagon;
    }
}
