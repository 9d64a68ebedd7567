/*
 * Defines a Lego brick as a hexagon entry in the "Thing" category. The constructor writes constant
 * text, the hexagon phonic, the page-flip effect and the hexagon blank and bitmap drawables into
 * inherited fields.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class LegoShapeItem extends ShapeItem {
    public final SplashActivity activity;
    public LegoShapeItem(final SplashActivity activity) {
        this.activity = activity;
        // The id comes from the splash activity's counter, which is incremented after it is read,
        // so constructing items in a fixed order gives stable ids.
        id = activity.pendingCount++;
        name = "Lego";
        sound = "";
        title = "";
        contentDescription = "Hexagon object";
        imageRes = R.drawable.ic_shape_hexagon_lego;
        soundRes = R.raw.phonic_hexagon__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Hexagon";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_hexagon;
        bitmapImageRes = R.drawable.ic_shape_bitmap_hexagon;
        unlocked = false;
    }
}
