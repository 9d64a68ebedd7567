/*
 * Fixed data for the heart-shaped "Cake 1" picture: image, phonics and page-flip sounds, blank and
 * bitmap outline images, red color, type 0, category "Thing", unlocked.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class HeartShapeItem2 extends ShapeItem {
    public final SplashActivity activity;
    public HeartShapeItem2(SplashActivity activity)
    {
        super();
        this.activity = activity;
        // Post-increment gives this item the activity's current pendingCount as its id and
        // advances the counter, so ids follow creation order: at 4, the item gets 4 and the
        // counter becomes 5.
        id = this.activity.pendingCount++;
        name = "Cake 1";
        subtitle = "";
        hint = "";
        description = "Heart object";
        imageRes = R.drawable.ic_shape_heart_cake_1;
        soundRes = R.raw.phonic_heart__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Heart";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_heart;
        bitmapImageRes = R.drawable.ic_shape_bitmap_heart;
        locked = false;
    }
}
