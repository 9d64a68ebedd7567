/*
 * Builds one shape-game entry: a clock picture whose shape is a circle, category "Thing", type 0,
 * with the circle phonic as its sound and a page flip as its effect.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class ClockCircleShape extends ShapeItem {
    public final SplashActivity activity;
    public ClockCircleShape(SplashActivity activity) {
        this.activity = activity;
        // Post-increment: a counter at 4 gives this entry id 4 and leaves 5 for the next one.
        id = activity.pendingCount++;
        name = "Clock";
        label = "Circle object";
        subtitle = "";
        hint = "";
        imageRes = R.drawable.ic_shape_circle_clock;
        soundRes = R.raw.phonic_circle__us_2;
        effectSoundRes = R.raw.effect_page_flip;
        blankImageRes = R.drawable.ic_shape_blank_circle;
        bitmapImageRes = R.drawable.ic_shape_bitmap_circle;
        colorHex = "#FF0000";
        category = "Thing";
        type = 0;
        // shapeName holds the geometric shape, which differs from the object name "Clock".
        shapeName = "Circle";
        selected = false;
    }
}
