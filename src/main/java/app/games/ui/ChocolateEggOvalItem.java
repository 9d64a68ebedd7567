/*
 * Defines a chocolate egg as an oval entry. The constructor fills inherited ShapeItem fields with
 * constants and pairs the item's own picture with the shared oval phonic, blank and bitmap
 * drawables.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class ChocolateEggOvalItem extends ShapeItem {
    public final SplashActivity activity;
    public ChocolateEggOvalItem(final SplashActivity activity) {
        this.activity = activity;
        // Post-increment: if pendingCount is 0, this item gets id 0 and the next constructed item
        // gets 1.
        id = activity.pendingCount++;
        name = "Chocolate egg";
        sound = "";
        title = "";
        contentDescription = "Oval object";
        imageRes = R.drawable.ic_shape_oval_chocolate_egg;
        soundRes = R.raw.phonic_oval__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Oval";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_oval;
        bitmapImageRes = R.drawable.ic_shape_bitmap_oval;
        unlocked = false;
    }
}
