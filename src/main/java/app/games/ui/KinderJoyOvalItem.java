/*
 * Defines a Kinder Joy egg as an oval entry in the "Thing" category. The constructor sets
 * inherited ShapeItem fields to constants and reuses the oval phonic and oval blank and bitmap
 * drawables.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class KinderJoyOvalItem extends ShapeItem {
    public final SplashActivity activity;
    public KinderJoyOvalItem(final SplashActivity activity) {
        this.activity = activity;
        // For example, if pendingCount is 12, this item gets id 12 and the counter moves to 13.
        id = activity.pendingCount++;
        name = "Kinder joy";
        sound = "";
        title = "";
        contentDescription = "Oval object";
        imageRes = R.drawable.ic_shape_oval_kinder_join;
        soundRes = R.raw.phonic_oval__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Oval";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_oval;
        bitmapImageRes = R.drawable.ic_shape_bitmap_oval;
        unlocked = false;
    }
}
