/*
 * Gives a star picture entry fixed ShapeItem values, numbering it from the splash activity's
 * pendingCount counter.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

/**
 * Star "Pillow" entry shown as a picture item, with type 0 and category "Thing".
 */
public class StarPillowItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public StarPillowItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;

        // Post-increment: the id equals the counter before this item, for example 6, and the
        // counter becomes 7.
        id = splashActivity.pendingCount++;
        name = "Pillow";
        subtitle = "";
        hint = "";
        description = "Star object";
        imageRes = R.drawable.ic_shape_star_pillow;
        // The star Wood entry uses the same phonic.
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
