/*
 * Sets a square picture entry's ShapeItem fields to fixed values, with its id taken from the
 * counter kept by the splash activity.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

/**
 * Square "Carpet" entry shown as a picture item, with type 0 and category "Thing".
 */
public class SquareCarpetItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public SquareCarpetItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;

        // pendingCount is read before it grows, so the item built when the counter is 9 gets id 9
        // and leaves 10 behind.
        id = splashActivity.pendingCount++;
        name = "Carpet";
        subtitle = "";
        hint = "";
        description = "Square object";
        imageRes = R.drawable.ic_shape_square_carpet;
        // The Chess board entry plays this same square phonic.
        soundRes = R.raw.phonic_square__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Square";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_square;
        bitmapImageRes = R.drawable.ic_shape_bitmap_square;
        selected = false;
    }
}
