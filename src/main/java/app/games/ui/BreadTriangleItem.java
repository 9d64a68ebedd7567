/*
 * Fills in a type 0 "Thing" entry for a triangle shown as bread, linked to the blank and bitmap
 * triangle outlines. It plays the triangle phonic as its sound and the page-flip effect on tap.
 */
package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

public class BreadTriangleItem extends ShapeItem {
    public final SplashActivity activity;

    public BreadTriangleItem(SplashActivity activity) {
        this.activity = activity;
        // The id comes from the activity's shared counter, which is incremented here so the next
        // entry receives a distinct value.
        id = this.activity.pendingCount++;

        name = "Bread";
        altName = "";
        altDescription = "";
        description = "Triangle object";

        imageRes = R.drawable.ic_shape_triangle_bread;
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
