/*
 * Menu entry for the square category of the shape list, with name and title both "Square" and the
 * square category icon.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.ShapeListActivity;

import app.games.model.MenuItem;

public class SquareShapeCategory extends MenuItem {
    public final ShapeListActivity activity;

    public SquareShapeCategory(ShapeListActivity activity) {
        this.activity = activity;
        this.name = "Square";
        this.iconRes = R.drawable.ic_category_square;
        this.title = "Square";
    }
}
