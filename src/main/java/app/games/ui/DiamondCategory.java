/*
 * Menu entry for the Diamond shape: it keeps the ShapeListActivity it was built with and sets both
 * name and title to "Diamond" along with the diamond category icon.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.ShapeListActivity;
import app.games.model.MenuItem;

public class DiamondCategory extends MenuItem {

    public final ShapeListActivity activity;

    public DiamondCategory(ShapeListActivity activity) {
        this.activity = activity;
        this.name = "Diamond";
        this.iconRes = R.drawable.ic_category_diamond;
        this.title = "Diamond";
    }
}
