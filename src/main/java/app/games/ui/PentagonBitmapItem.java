/*
 * Defines a pentagon entry in the "Bitmap" category with type 2. Its main image is the bitmap
 * pentagon drawable, unlike the object entries, which show a picture of a thing.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class PentagonBitmapItem extends ShapeItem {
    public final SplashActivity activity;
    public PentagonBitmapItem(final SplashActivity activity) {
        this.activity = activity;
        id = activity.pendingCount++;
        name = "Pentagon";
        sound = "";
        title = "";
        contentDescription = "Pentagon";
        imageRes = R.drawable.ic_shape_bitmap_pentagon;
        soundRes = R.raw.phonic_pentagon__us_1;
        // The effect sound is the spoken phonic rather than the page flip, and the blank and
        // bitmap images are the same blank pentagon drawable.
        effectSoundRes = R.raw.phonic_pentagon__us_1;
        colorHex = "#FF0000";
        type = 2;
        shapeName = "Pentagon";
        category = "Bitmap";
        blankImageRes = R.drawable.ic_shape_blank_pentagon;
        bitmapImageRes = R.drawable.ic_shape_blank_pentagon;
        unlocked = false;
    }
}
