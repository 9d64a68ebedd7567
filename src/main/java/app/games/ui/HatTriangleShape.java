/*
 * Builds one shape-game entry: a hat picture whose shape is a triangle, category "Thing", type 0,
 * with the triangle phonic and triangle blank and bitmap drawables.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class HatTriangleShape extends ShapeItem {
    public final SplashActivity activity;
    public HatTriangleShape(SplashActivity activity) {
        this.activity = activity;
        // Post-increment keeps ids in build order: with the counter at 9, this entry gets 9 and
        // the next gets 10.
        id = activity.pendingCount++;
        name = "Hat";
        label = "Triangle object";
        subtitle = "";
        hint = "";
        imageRes = R.drawable.ic_shape_triangle_hat;
        soundRes = R.raw.phonic_triangle__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        blankImageRes = R.drawable.ic_shape_blank_triangle;
        bitmapImageRes = R.drawable.ic_shape_bitmap_triangle;
        colorHex = "#FF0000";
        category = "Thing";
        type = 0;
        // shapeName holds the geometric shape, which differs from the object name "Hat".
        shapeName = "Triangle";
        selected = false;
    }
}
