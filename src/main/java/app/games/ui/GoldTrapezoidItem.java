/*
 * A type 0 "Thing" entry for a trapezoid shown by the gold drawable, linked to the blank and
 * bitmap trapezoid outlines. The trapezoid phonic is its sound and the page-flip effect plays on
 * tap.
 */
package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

public class GoldTrapezoidItem extends ShapeItem {
    public final SplashActivity activity;

    public GoldTrapezoidItem(SplashActivity activity) {
        this.activity = activity;
        // The id is taken from pendingCount, which is then incremented, so ids follow the order in
        // which the activity creates entries.
        id = this.activity.pendingCount++;

        name = "Gold";
        altName = "";
        altDescription = "";
        description = "Trapezoid object";

        imageRes = R.drawable.ic_shape_trapezoid_gold;
        soundRes = R.raw.phonic_trapezoid__us_1;
        effectSoundRes = R.raw.effect_page_flip;

        colorHex = "#FF0000";
        type = 0;
        shapeName = "Trapezoid";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_trapezoid;
        bitmapImageRes = R.drawable.ic_shape_bitmap_trapezoid;
        completed = false;
    }
}
