package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

/**
 * A "Bitmap" oval entry with type 2. Its match and hint images are both the blank oval
 * outline, and tapping replays the oval phonic sound.
 */
public class BitmapOvalItem extends ShapeItem {
    public final SplashActivity activity;

    public BitmapOvalItem(SplashActivity activity) {
        this.activity = activity;
        // A sequential id from the activity counter. Reordering item construction renumbers this
        // entry.
        id = this.activity.pendingCount++;

        name = "Oval";
        altName = "";
        altDescription = "";
        description = "Oval";

        imageRes = R.drawable.ic_shape_bitmap_oval;
        soundRes = R.raw.phonic_oval__us_1;
        effectSoundRes = R.raw.phonic_oval__us_1;

        colorHex = "#FF0000";
        type = 2;
        shapeName = "Oval";
        category = "Bitmap";
        blankImageRes = R.drawable.ic_shape_blank_oval;
        bitmapImageRes = R.drawable.ic_shape_blank_oval;
        completed = false;
    }
}
