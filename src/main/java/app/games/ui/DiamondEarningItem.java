/*
 * Sets the inherited ShapeItem fields to constants for a diamond picture entry, drawing its id
 * from the counter the splash activity keeps for every item.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

/**
 * Diamond "Earning" entry shown as a picture item, with type 0 and category "Thing".
 */
public class DiamondEarningItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public DiamondEarningItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;

        // The counter is read and then bumped, so creating this right after an item with id 4
        // gives id 5.
        id = splashActivity.pendingCount++;
        name = "Earning";
        subtitle = "";
        hint = "";
        description = "Diamond object";
        imageRes = R.drawable.ic_shape_diamond_earning;
        // Same phonic sound as the diamond Board item, so both entries play the same word.
        soundRes = R.raw.phonic_diamond__us_4;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Diamond";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_diamond;
        bitmapImageRes = R.drawable.ic_shape_bitmap_diamond;
        selected = false;
    }
}
