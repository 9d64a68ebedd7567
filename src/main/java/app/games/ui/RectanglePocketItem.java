/*
 * Fills a ShapeItem for the "Pocket" picture of the rectangle group, with fixed texts, drawables
 * and sounds, colour #FF0000, category "Thing", type 0 and unlocked.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class RectanglePocketItem extends ShapeItem {
    public final SplashActivity activity;

    public RectanglePocketItem(final SplashActivity activity) {
        super();
        this.activity = activity;
        // Post-increment: this item takes the activity's current pendingCount and the counter
        // advances, so items built in turn get ids like 4 then 5.
        id = this.activity.pendingCount++;
        name = "Pocket";
        subtitle = "";
        note = "";
        label = "Rectangle object";
        // resource id
        imageRes = R.drawable.ic_shape_rectangle_pocket;
        // sound id
        soundRes = R.raw.phonic_rectangle__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        // default colour
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Rectangle";

        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_rectangle;
        bitmapImageRes = R.drawable.ic_shape_bitmap_rectangle;
        locked = false;
    }
}
