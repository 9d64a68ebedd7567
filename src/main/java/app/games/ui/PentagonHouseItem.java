/*
 * Gives a pentagon picture entry its fixed ShapeItem values and an id taken from the splash
 * activity's running counter.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

/**
 * Pentagon "House" entry shown as a picture item, with type 0 and category "Thing".
 */
public class PentagonHouseItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public PentagonHouseItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;

        // Post-increment hands out the current count and then raises it by one, so each new item
        // gets a distinct id in creation order.
        id = splashActivity.pendingCount++;
        name = "House";
        subtitle = "";
        hint = "";
        description = "Pentagon object";
        imageRes = R.drawable.ic_shape_pentagon_house;
        // The Lake entry uses this same pentagon phonic, so the two pentagon items sound alike.
        soundRes = R.raw.phonic_pentagon__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Pentagon";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_pentagon;
        bitmapImageRes = R.drawable.ic_shape_bitmap_pentagon;
        selected = false;
    }
}
