/*
 * Fills a ShapeItem for the "Glasses" picture of the star group, with fixed texts, drawables and
 * sounds, colour #FF0000, category "Thing", type 0 and unlocked.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class StarGlassesItem extends ShapeItem {
    public final SplashActivity activity;

    public StarGlassesItem(final SplashActivity activity) {
        super();
        this.activity = activity;
        // Post-increment: this item takes the activity's current pendingCount and the counter
        // advances, so items built in turn get ids like 4 then 5.
        id = this.activity.pendingCount++;
        name = "Glasses";
        subtitle = "";
        note = "";
        label = "Star object";
        // resource id
        imageRes = R.drawable.ic_shape_star_glasses;
        // sound id
        soundRes = R.raw.phonic_star__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        // default colour
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Star";

        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_star;
        bitmapImageRes = R.drawable.ic_shape_bitmap_star;
        locked = false;
    }
}
