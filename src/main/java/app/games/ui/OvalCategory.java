/*
 * Describes the oval category in the shape list, setting MenuItem's name, title and icon resource
 * to fixed oval values.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.ShapeListActivity;
import app.games.model.MenuItem;

public class OvalCategory extends MenuItem {
    public final ShapeListActivity activity;
    public OvalCategory(final ShapeListActivity activity) {
        this.activity = activity;
        name = "Oval";
        iconRes = R.drawable.ic_category_oval;
        title = "Oval";
    }
}
