/*
 * Describes a triangle in the "Text" category with type 1, unlike the type 3 text items, and uses
 * the triangle clip for both its sound and effect sound.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class TriangleItem extends ShapeItem {
    public TriangleItem(SplashActivity act) {
        super();

        activity = act;

        // Post-increment gives the counter's old value and adds one to the activity's
        // pendingCount.
        id = activity.pendingCount++;

        name = "Triangle";
        label = "";
        hint = "";
        description = "Triangle"; // Triangle
        imageRes = R.drawable.ic_day_monday;
        soundRes = R.raw.phonic_triangle__us_1;
        effectSoundRes = R.raw.phonic_triangle__us_1;
        colorHex = "#FF0000";
        type = 1;
        shapeName = "Triangle";
        category = "Text";
        blankImageRes = R.drawable.ic_day_wood_monday;
        bitmapImageRes = R.drawable.ic_day_monday;
        locked = false;
    }

    public final SplashActivity activity;
}
