/*
 * Menu entry for the rectangle category of the shape list, with name and title both "Rectangle"
 * and the rectangle category icon.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.ShapeListActivity;

import app.games.model.MenuItem;

public class RectangleShapeCategory extends MenuItem {
    public final ShapeListActivity activity;

    public RectangleShapeCategory(ShapeListActivity activity) {
        this.activity = activity;
        this.name = "Rectangle";
        this.iconRes = R.drawable.ic_category_rectangle;
        this.title = "Rectangle";
    }
}
