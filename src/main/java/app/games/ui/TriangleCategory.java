/*
 * Describes the triangle category in the shape list, filling MenuItem's name, title and icon
 * resource with fixed triangle values.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.ShapeListActivity;
import app.games.model.MenuItem;

public class TriangleCategory extends MenuItem {
    public final ShapeListActivity activity;
    public TriangleCategory(final ShapeListActivity activity) {
        this.activity = activity;
        name = "Triangle";
        iconRes = R.drawable.ic_category_triangle;
        title = "Triangle";
    }
}
