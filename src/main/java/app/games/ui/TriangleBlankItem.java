/*
 * Fills a ShapeItem named "Triangle" in category "Blank" with type 0, showing the blank triangle
 * and using the triangle bitmap for both the blank and bitmap slots.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class TriangleBlankItem extends ShapeItem {
    public final SplashActivity activity;

    public TriangleBlankItem(final SplashActivity activity) {
        super();
        this.activity = activity;
        // The id is the activity's pendingCount before the increment; the next item built gets one
        // more.
        id = this.activity.pendingCount++;
        name = "Triangle";
        subtitle = "";
        note = "";
        label = "Triangle";
        // resource id
        imageRes = R.drawable.ic_shape_blank_triangle;
        // sound id
        soundRes = R.raw.phonic_triangle__us_1;
        // The effect sound reuses the phonic clip instead of a separate effect.
        effectSoundRes = R.raw.phonic_triangle__us_1;
        // default colour
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Triangle";

        category = "Blank";
        blankImageRes = R.drawable.ic_shape_bitmap_triangle;
        bitmapImageRes = R.drawable.ic_shape_bitmap_triangle;
        locked = false;
    }
}
