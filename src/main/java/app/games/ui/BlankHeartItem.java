/*
 * Describes one heart entry of type 0 and category "Blank". Its main image is the blank heart
 * outline, while both the blank and bitmap slots hold the bitmap heart drawable. Tapping replays
 * the heart phonic.
 */
package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

public class BlankHeartItem extends ShapeItem {
    public final SplashActivity activity;

    public BlankHeartItem(SplashActivity activity) {
        this.activity = activity;
        // Takes the activity's running counter as its id, then bumps it, so ids follow the order
        // in which entries are built.
        id = this.activity.pendingCount++;

        name = "Heart";
        altName = "";
        altDescription = "";
        description = "Heart";

        imageRes = R.drawable.ic_shape_blank_heart;
        soundRes = R.raw.phonic_heart__us_1;
        effectSoundRes = R.raw.phonic_heart__us_1;

        colorHex = "#FF0000";
        type = 0;
        shapeName = "Heart";
        category = "Blank";
        blankImageRes = R.drawable.ic_shape_bitmap_heart;
        bitmapImageRes = R.drawable.ic_shape_bitmap_heart;
        completed = false;
    }
}
