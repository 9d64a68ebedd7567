/*
 * Describes a flower as a star "Thing" item with set text, images and sounds, numbered from the
 * splash activity's counter.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class FlowerStarItem extends ShapeItem {
    public FlowerStarItem(SplashActivity act) {
        super();

        activity = act;

        // Same counter as every other item here: with pendingCount at 2, id is 2 and the counter
        // becomes 3.
        id = activity.pendingCount++;

        name = "Flower";
        label = "";
        hint = "";
        description = "Star object"; // Star object
        imageRes = R.drawable.ic_shape_star_flower;
        soundRes = R.raw.phonic_star__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Star";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_star; // Blank object
        bitmapImageRes = R.drawable.ic_shape_bitmap_star; // Bitmap object
        locked = false;
    }

    /**
     * Final link to the splash activity that supplied the id.
     */
    public final SplashActivity activity;
}
