/*
 * Fills a ShapeItem named "Circle" in category "Text" with type 1, showing the circle bitmap and
 * using the blank circle for both the blank and bitmap slots.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class CircleTextItem extends ShapeItem {
    public final SplashActivity activity;

    public CircleTextItem(final SplashActivity activity) {
        super();
        this.activity = activity;
        // The id is the activity's pendingCount before the increment; the next item built gets one
        // more.
        id = this.activity.pendingCount++;
        name = "Circle";
        subtitle = "";
        note = "";
        label = "Circle";
        // resource id
        imageRes = R.drawable.ic_shape_bitmap_circle;
        // sound id
        soundRes = R.raw.phonic_circle__us_2;
        // The effect sound reuses the phonic clip instead of a separate effect.
        effectSoundRes = R.raw.phonic_circle__us_2;
        // default colour
        colorHex = "#FF0000";
        type = 1;
        shapeName = "Circle";
        category = "Text";
        blankImageRes = R.drawable.ic_shape_blank_circle;
        bitmapImageRes = R.drawable.ic_shape_blank_circle;
        locked = false;
    }
}
