/*
 * Populates a triangle picture entry's ShapeItem fields with constants and gives it an id from the
 * splash activity's running pendingCount.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

/**
 * Triangle "Ruler" entry shown as a picture item, with type 0 and category "Thing".
 */
public class TriangleRulerItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public TriangleRulerItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;

        // Post-increment hands this item the current count and bumps it, so ids follow the order
        // in which the items are built.
        id = splashActivity.pendingCount++;
        name = "Ruler";
        subtitle = "";
        hint = "";
        description = "Triangle object";
        imageRes = R.drawable.ic_shape_triangle_ruler;
        // Same phonic as TriangleItem2, the triangle text entry.
        soundRes = R.raw.phonic_triangle__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Triangle";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_triangle;
        bitmapImageRes = R.drawable.ic_shape_bitmap_triangle;
        selected = false;
    }
}
