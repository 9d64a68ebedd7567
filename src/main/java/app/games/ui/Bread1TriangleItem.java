/*
 * Sets up a triangle "Thing" entry of type 0 pictured by the first bread drawable, with the
 * triangle phonic as its sound and the page-flip effect on tap. Its blank and bitmap slots hold
 * the triangle outlines.
 */
package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

public class Bread1TriangleItem extends ShapeItem {
    public final SplashActivity activity;

    public Bread1TriangleItem(SplashActivity activity) {
        this.activity = activity;
        // Each construction consumes one value of the activity's pendingCount, so building entries
        // in a different order changes their ids.
        id = this.activity.pendingCount++;

        name = "Bread 1";
        altName = "";
        altDescription = "";
        description = "Triangle object";

        imageRes = R.drawable.ic_shape_triangle_bread_1;
        soundRes = R.raw.phonic_triangle__us_1;
        effectSoundRes = R.raw.effect_page_flip;

        colorHex = "#FF0000";
        type = 0;
        shapeName = "Triangle";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_triangle;
        bitmapImageRes = R.drawable.ic_shape_bitmap_triangle;
        completed = false;
    }
}
