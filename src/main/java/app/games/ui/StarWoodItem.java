/*
 * Sets the ShapeItem fields for a star picture entry to constants and assigns the next id from the
 * splash activity's counter.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

/**
 * Star "Wood" entry shown as a picture item, with type 0 and category "Thing".
 */
public class StarWoodItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public StarWoodItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;

        // The current pendingCount becomes the id and is then raised by one, so a counter of 30
        // yields id 30 and leaves 31.
        id = splashActivity.pendingCount++;
        name = "Wood";
        subtitle = "";
        hint = "";
        description = "Star object";
        imageRes = R.drawable.ic_shape_star_wood;
        soundRes = R.raw.phonic_star__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Star";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_star;
        bitmapImageRes = R.drawable.ic_shape_bitmap_star;
        selected = false;
    }
}
