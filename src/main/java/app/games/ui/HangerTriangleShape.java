/*
 * Builds one shape-game entry: a hanger picture whose shape is a triangle, category "Thing", type
 * 0. Only its name and imageRes differ from HatTriangleShape.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class HangerTriangleShape extends ShapeItem {
    public final SplashActivity activity;
    public HangerTriangleShape(SplashActivity activity) {
        this.activity = activity;
        // Reads pendingCount, then adds one to it, so this entry's id is the value the counter
        // held before construction.
        id = activity.pendingCount++;
        name = "Hanger";
        label = "Triangle object";
        subtitle = "";
        hint = "";
        imageRes = R.drawable.ic_shape_triangle_hanger;
        soundRes = R.raw.phonic_triangle__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        blankImageRes = R.drawable.ic_shape_blank_triangle;
        bitmapImageRes = R.drawable.ic_shape_bitmap_triangle;
        colorHex = "#FF0000";
        category = "Thing";
        type = 0;
        // shapeName holds the geometric shape, "Triangle", which differs from the object name
        // "Hanger".
        shapeName = "Triangle";
        selected = false;
    }
}
