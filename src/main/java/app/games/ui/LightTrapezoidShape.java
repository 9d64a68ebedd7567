/*
 * Builds one shape-game entry: a light picture whose shape is a trapezoid, category "Thing", type
 * 0. It matches PotTrapezoidShape except for name and imageRes.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class LightTrapezoidShape extends ShapeItem{
    public final SplashActivity activity;
    public LightTrapezoidShape(SplashActivity activity) {
        this.activity = activity;
        // Consumes one pendingCount value: the id is the count before this construction, and the
        // counter ends one higher.
        id = activity.pendingCount++;
        name = "Light";
        label = "Trapezoid object";
        subtitle = "";
        hint = "";
        imageRes = R.drawable.ic_shape_trapezoid_light;
        soundRes = R.raw.phonic_trapezoid__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        blankImageRes = R.drawable.ic_shape_blank_trapezoid;
        bitmapImageRes = R.drawable.ic_shape_bitmap_trapezoid;
        colorHex = "#FF0000";
        category = "Thing";
        type = 0;
        // shapeName holds the geometric shape, "Trapezoid", which differs from the object name
        // "Light".
        shapeName = "Trapezoid";
        selected = false;
    }
}
