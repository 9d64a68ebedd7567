/*
 * Fills ShapeItem with fixed values for a trapezoid picture entry, taking its id from the splash
 * activity's running counter.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

/**
 * Trapezoid "Bag 2" entry shown as a picture item, with type 0 and category "Thing".
 */
public class TrapezoidBag2Item extends ShapeItem {
    public final SplashActivity splashActivity;

    public TrapezoidBag2Item(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;

        // Reading then incrementing the counter gives ids in construction order: at 8 this item
        // gets 8 and the counter becomes 9.
        id = splashActivity.pendingCount++;
        name = "Bag 2";
        subtitle = "";
        hint = "";
        description = "Trapezoid object";
        imageRes = R.drawable.ic_shape_trapezoid_bag_2;
        // Shared by all three trapezoid entries, so they play the same phonic.
        soundRes = R.raw.phonic_trapezoid__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Trapezoid";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_trapezoid;
        bitmapImageRes = R.drawable.ic_shape_bitmap_trapezoid;
        selected = false;
    }
}
