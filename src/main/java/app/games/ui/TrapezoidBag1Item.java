/*
 * Fills a ShapeItem for the "Bag 1" picture of the trapezoid group, with fixed texts, drawables
 * and sounds, colour #FF0000, category "Thing", type 0 and unlocked.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class TrapezoidBag1Item extends ShapeItem {
    public final SplashActivity activity;

    public TrapezoidBag1Item(final SplashActivity activity) {
        super();
        this.activity = activity;
        // Post-increment: this item takes the activity's current pendingCount and the counter
        // advances, so items built in turn get ids like 4 then 5.
        id = this.activity.pendingCount++;
        name = "Bag 1";
        subtitle = "";
        note = "";
        label = "Trapezoid object";
        // resource id
        imageRes = R.drawable.ic_shape_trapezoid_bag_1;
        // sound id
        soundRes = R.raw.phonic_trapezoid__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        // default colour
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Trapezoid";

        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_trapezoid;
        bitmapImageRes = R.drawable.ic_shape_bitmap_trapezoid;
        locked = false;
    }
}
