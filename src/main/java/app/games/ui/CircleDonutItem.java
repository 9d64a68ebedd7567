/*
 * Fills a ShapeItem for the "Donut" picture of the circle group, with fixed texts, drawables and
 * sounds, colour #FF0000, category "Thing", type 0 and unlocked.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class CircleDonutItem extends ShapeItem {
    public final SplashActivity activity;

    public CircleDonutItem(final SplashActivity activity) {
        super();
        this.activity = activity;
        // Post-increment: this item takes the activity's current pendingCount and the counter
        // advances, so items built in turn get ids like 4 then 5.
        id = this.activity.pendingCount++;
        name = "Donut";
        subtitle = "";
        note = "";
        label = "Circle object";
        // resource id
        imageRes = R.drawable.ic_shape_circle_donut;
        // sound id
        soundRes = R.raw.phonic_circle__us_2;
        effectSoundRes = R.raw.effect_page_flip;
        // default colour
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Circle";

        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_circle;
        bitmapImageRes = R.drawable.ic_shape_bitmap_circle;
        locked = false;
    }
}
