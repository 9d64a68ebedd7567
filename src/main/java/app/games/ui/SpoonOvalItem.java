/*
 * Describes a spoon as an oval "Thing" item with set text, images and sounds, numbered from the
 * splash activity's counter.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class SpoonOvalItem extends ShapeItem {
    public SpoonOvalItem(SplashActivity act) {
        super();

        activity = act;

        // Takes the counter's current value, e.g. 6, and leaves the activity's counter at 7 for
        // the next item.
        id = activity.pendingCount++;

        name = "Spoon";
        label = "";
        hint = "";
        description = "Oval object"; // Oval object
        imageRes = R.drawable.ic_shape_oval_spoon;
        soundRes = R.raw.phonic_oval__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Oval";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_oval; // Blank object
        bitmapImageRes = R.drawable.ic_shape_bitmap_oval; // Bitmap object
        locked = false;
    }

    public final SplashActivity activity;
}
