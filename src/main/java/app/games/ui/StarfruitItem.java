/*
 * Defines a starfruit as a star entry in the "Thing" category. The constructor assigns constant
 * text, the star phonic and the blank and bitmap star drawables.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class StarfruitItem extends ShapeItem {
    public final SplashActivity activity;
    public StarfruitItem(final SplashActivity activity) {
        this.activity = activity;
        // The counter is read and then incremented, so items created in the same order always
        // receive the same ids.
        id = activity.pendingCount++;
        name = "Starfruit";
        sound = "";
        title = "";
        contentDescription = "Star object";
        imageRes = R.drawable.ic_shape_star_starfruit;
        soundRes = R.raw.phonic_star__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Star";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_star;
        bitmapImageRes = R.drawable.ic_shape_bitmap_star;
        unlocked = false;
    }
}
