/*
 * Fills ShapeItem fields for the triangle text entry and takes the next id from the splash
 * activity's counter.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

/**
 * Triangle text entry: type 3 and category "Text", unlike the picture items, which use 0 and
 * "Thing".
 */
public class TriangleItem2 extends ShapeItem {
    public final SplashActivity splashActivity;

    public TriangleItem2(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;

        // The counter is read and then increased, so a pendingCount of 11 gives id 11 and leaves
        // 12.
        id = splashActivity.pendingCount++;
        name = "Triangle";
        subtitle = "";
        hint = "";
        description = "shaped things";
        // Unlike the picture items, imageRes here is the blank triangle drawable, and the blank
        // and bitmap fields below use day drawables.
        imageRes = R.drawable.ic_shape_blank_triangle;
        soundRes = R.raw.phonic_triangle__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 3;
        shapeName = "Triangle";
        category = "Text";
        blankImageRes = R.drawable.ic_day_wood_monday;
        bitmapImageRes = R.drawable.ic_day_monday;
        selected = false;
    }
}
