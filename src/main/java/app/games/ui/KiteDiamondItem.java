/*
 * Describes a kite as a diamond "Thing" item; its description says kite while shapeName stays
 * "Diamond", matching the diamond images and sound.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class KiteDiamondItem extends ShapeItem {
    public KiteDiamondItem(SplashActivity act) {
        super();

        activity = act;

        // Post-increment: the item takes the counter's current value and the activity's
        // pendingCount grows by one.
        id = activity.pendingCount++;

        name = "Kite";
        label = "";
        hint = "";
        description = "Kite object"; // Kite object
        imageRes = R.drawable.ic_shape_diamond_kite;
        soundRes = R.raw.phonic_diamond__us_4;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Diamond";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_diamond; // Blank object
        bitmapImageRes = R.drawable.ic_shape_bitmap_diamond; // Bitmap object
        locked = false;
    }

    public final SplashActivity activity;
}
