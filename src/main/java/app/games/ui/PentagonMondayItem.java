/*
 * Defines a pentagon entry in the "Text" category with type 1. It pairs the pentagon phonic with
 * day drawables instead of shape drawables.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class PentagonMondayItem extends ShapeItem {
    public final SplashActivity activity;
    public PentagonMondayItem(final SplashActivity activity) {
        this.activity = activity;
        id = activity.pendingCount++;
        name = "Pentagon";
        sound = "";
        title = "";
        contentDescription = "Pentagon";
        // The main and bitmap images are the same day drawable, while the blank image is a
        // separate wood version of it.
        imageRes = R.drawable.ic_day_monday;
        soundRes = R.raw.phonic_pentagon__us_1;
        effectSoundRes = R.raw.phonic_pentagon__us_1;
        colorHex = "#FF0000";
        type = 1;
        shapeName = "Pentagon";
        category = "Text";
        blankImageRes = R.drawable.ic_day_wood_monday;
        bitmapImageRes = R.drawable.ic_day_monday;
        unlocked = false;
    }
}
