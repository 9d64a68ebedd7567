/*
 * Describes a carpet as a circle "Thing" item with set text, images and sounds, numbered from the
 * splash activity's counter.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class CarpetCircleItem extends ShapeItem {
    public CarpetCircleItem(SplashActivity act) {
        super();

        activity = act;

        // Reads and bumps the activity's counter, so act must be non-null and this line must
        // follow the assignment above.
        id = activity.pendingCount++;

        name = "Carpet";
        label = "";
        hint = "";
        description = "Circle object"; // Circle object
        imageRes = R.drawable.ic_shape_circle_carpet;
        soundRes = R.raw.phonic_circle__us_2;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Circle";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_circle; // Blank object
        bitmapImageRes = R.drawable.ic_shape_bitmap_circle; // Bitmap object
        locked = false;
    }

    public final SplashActivity activity;
}
