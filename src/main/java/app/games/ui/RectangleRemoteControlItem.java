/*
 * Populates ShapeItem with fixed values for a rectangle picture entry and gives it the next id
 * from the splash activity's counter.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

/**
 * Rectangle "Remote control" entry shown as a picture item, with type 0 and category "Thing".
 */
public class RectangleRemoteControlItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public RectangleRemoteControlItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;

        // Reading then incrementing means ids are handed out in construction order: a counter of
        // 20 yields id 20 and becomes 21.
        id = splashActivity.pendingCount++;
        name = "Remote control";
        subtitle = "";
        hint = "";
        description = "Rectangle object";
        imageRes = R.drawable.ic_shape_rectangle_remote_control;
        // Shared with the Ruler rectangle entry, which plays the same phonic.
        soundRes = R.raw.phonic_rectangle__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Rectangle";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_rectangle;
        bitmapImageRes = R.drawable.ic_shape_bitmap_rectangle;
        selected = false;
    }
}
