/*
 * Fills the fields inherited from ShapeItem with fixed values for one diamond picture entry and
 * takes its id from the splash activity's shared counter.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

/**
 * Diamond "Board" entry shown as a picture item, with type 0 and category "Thing".
 */
public class DiamondBoardItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public DiamondBoardItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;

        // Post-increment: if pendingCount is 7, this item gets id 7 and the counter becomes 8, so
        // ids follow construction order.
        id = splashActivity.pendingCount++;
        name = "Board";
        subtitle = "";
        hint = "";
        description = "Board object";
        imageRes = R.drawable.ic_shape_diamond_board;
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
