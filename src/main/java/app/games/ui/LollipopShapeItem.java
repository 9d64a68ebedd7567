/*
 * Fixed data for the "Lollipop" picture, filed under shapeName "Circle": image, circle phonics and
 * page-flip sounds, blank and bitmap circle images, red color, type 0, category "Thing", unlocked.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class LollipopShapeItem extends ShapeItem {
    public final SplashActivity activity;
    public LollipopShapeItem(SplashActivity activity)
    {
        super();
        this.activity = activity;
        // Post-increment hands out the activity's current pendingCount as the id and advances it,
        // so ids follow creation order: at 2, this item gets 2 and the counter becomes 3.
        id = this.activity.pendingCount++;
        name = "Lollipop";
        subtitle = "";
        hint = "";
        description = "Circle object";
        imageRes = R.drawable.ic_shape_circle_lollipop;
        soundRes = R.raw.phonic_circle__us_2;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Circle";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_circle;
        bitmapImageRes = R.drawable.ic_shape_bitmap_circle;
        locked = false;
    }
}
