/*
 * Defines a pentagon "Thing" entry of type 0 pictured by the traffic sign drawable, paired with
 * the blank and bitmap pentagon outlines. It speaks the pentagon phonic and plays the page-flip
 * effect on tap.
 */
package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

public class TrafficSignPentagonItem extends ShapeItem {
    public final SplashActivity activity;

    public TrafficSignPentagonItem(SplashActivity activity) {
        this.activity = activity;
        // The id is taken from the activity's pendingCount before it is incremented, so entries
        // are numbered in the order they are constructed.
        id = this.activity.pendingCount++;

        name = "Traffic sing";
        altName = "";
        altDescription = "";
        description = "Pentagon object";

        imageRes = R.drawable.ic_shape_pentagon_traffic_sign;
        soundRes = R.raw.phonic_pentagon__us_1;
        effectSoundRes = R.raw.effect_page_flip;

        colorHex = "#FF0000";
        type = 0;
        shapeName = "Pentagon";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_pentagon;
        bitmapImageRes = R.drawable.ic_shape_bitmap_pentagon;
        completed = false;
    }
}
