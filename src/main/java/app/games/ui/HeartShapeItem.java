package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

/**
 * A "Bitmap" heart entry with type 2. Its match and hint images are both the blank heart
 * outline, and tapping replays the heart phonic sound.
 */
public class HeartShapeItem extends ShapeItem {
    public final SplashActivity activity;

    public HeartShapeItem(SplashActivity activity) {
        this.activity = activity;
        // Takes the activity's counter and then increments it, so ids follow construction order.
        // Building items in a different order changes their ids.
        id = this.activity.pendingCount++;

        name = "Heart";
        altName = "";
        altDescription = "";
        description = "Heart";

        imageRes = R.drawable.ic_shape_bitmap_heart;
        soundRes = R.raw.phonic_heart__us_1;
        effectSoundRes = R.raw.phonic_heart__us_1;

        colorHex = "#FF0000";
        type = 2;
        shapeName = "Heart";
        category = "Bitmap";
        blankImageRes = R.drawable.ic_shape_blank_heart;
        bitmapImageRes = R.drawable.ic_shape_blank_heart;
        completed = false;
    }
}
