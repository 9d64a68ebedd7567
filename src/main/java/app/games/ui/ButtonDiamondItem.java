/*
 * A type 0 "Thing" entry picturing a button as a diamond, using the diamond phonic and the
 * page-flip effect. It points its blank and bitmap slots at the matching diamond outlines.
 */
package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

public class ButtonDiamondItem extends ShapeItem {
    public final SplashActivity activity;

    public ButtonDiamondItem(SplashActivity activity) {
        this.activity = activity;
        // Reads, then advances, the counter held by the activity, giving ids that rise by one per
        // entry in construction order.
        id = this.activity.pendingCount++;

        name = "Button";
        altName = "";
        altDescription = "";
        description = "Diamond object";

        imageRes = R.drawable.ic_shape_diamond_button;
        soundRes = R.raw.phonic_diamond__us_4;
        effectSoundRes = R.raw.effect_page_flip;

        colorHex = "#FF0000";
        type = 0;
        shapeName = "Diamond";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_diamond;
        bitmapImageRes = R.drawable.ic_shape_bitmap_diamond;
        completed = false;
    }
}
