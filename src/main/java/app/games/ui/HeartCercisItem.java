/*
 * Defines a cercis as a heart entry in the "Thing" category. The constructor assigns constant
 * names and drawables, plus the heart phonic, from the shared resource set.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class HeartCercisItem extends ShapeItem {
    public final SplashActivity activity;
    public HeartCercisItem(final SplashActivity activity) {
        this.activity = activity;
        // Post-increment on the activity's counter: the item takes the current value and leaves
        // the counter one higher for the next item.
        id = activity.pendingCount++;
        name = "Cercis";
        sound = "";
        title = "";
        contentDescription = "Heart object";
        imageRes = R.drawable.ic_shape_heart_cercis;
        soundRes = R.raw.phonic_heart__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Heart";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_heart;
        bitmapImageRes = R.drawable.ic_shape_bitmap_heart;
        unlocked = false;
    }
}
