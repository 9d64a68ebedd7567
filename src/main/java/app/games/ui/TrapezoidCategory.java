/*
 * Menu entry for the Trapezoid shape: it keeps the ShapeListActivity it was built with and sets
 * both name and title to "Trapezoid" along with the trapezoid category icon.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.ShapeListActivity;
import app.games.model.MenuItem;

public class TrapezoidCategory extends MenuItem {

    public final ShapeListActivity activity;

    public TrapezoidCategory(ShapeListActivity activity) {
        this.activity = activity;
        this.name = "Trapezoid";
        this.iconRes = R.drawable.ic_category_trapezoid;
        this.title = "Trapezoid";
    }
}
