/*
 * Describes a flower as a pentagon "Thing" item; another class also names a flower, as a star, so
 * the name alone does not single out an item.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class FlowerPentagonItem extends ShapeItem {
    public FlowerPentagonItem(SplashActivity act) {
        super();

        activity = act;

        // Post-increment gives the counter's old value, e.g. 9, and leaves 10, so two flower items
        // built in turn get different ids.
        id = activity.pendingCount++;

        name = "Flower";
        label = "";
        hint = "";
        description = "Pentagon object"; // Pentagon object
        imageRes = R.drawable.ic_shape_pentagon_flower;
        soundRes = R.raw.phonic_pentagon__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Pentagon";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_pentagon; // Blank object
        bitmapImageRes = R.drawable.ic_shape_bitmap_pentagon; // Bitmap object
        locked = false;
    }

    public final SplashActivity activity;
}
