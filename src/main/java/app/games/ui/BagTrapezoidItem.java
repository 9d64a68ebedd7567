/*
 * Describes a bag as a trapezoid "Thing" item, filling the inherited fields with set text, images
 * and sounds and drawing its id from the splash activity's counter.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class BagTrapezoidItem extends ShapeItem {
    public BagTrapezoidItem(SplashActivity act) {
        super();

        activity = act;

        // Post-increment: with pendingCount at 5 this item gets id 5 and the counter becomes 6, so
        // activity must already be set above.
        id = activity.pendingCount++;

        name = "Bag";
        label = "";
        hint = "";
        description = "Trapezoid object"; // Trapezoid object
        imageRes = R.drawable.ic_shape_trapezoid_bag;
        soundRes = R.raw.phonic_trapezoid__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Trapezoid";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_trapezoid; // Blank object
        bitmapImageRes = R.drawable.ic_shape_bitmap_trapezoid; // Bitmap object
        locked = false;
    }

    public final SplashActivity activity;
}
