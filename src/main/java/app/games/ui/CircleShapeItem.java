/*
 * Builds the "Circle" menu entry, setting its name, title and category icon, and keeps the
 * ShapeListActivity it was created for.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.ShapeListActivity;

import app.games.model.MenuItem;

public class CircleShapeItem extends MenuItem
{
    public final ShapeListActivity activity;

    public CircleShapeItem(ShapeListActivity activity)
    {
        super();
        this.activity = activity;
        name = "Circle";
        iconRes = R.drawable.ic_category_circle;
        title = "Circle";
    }
}
