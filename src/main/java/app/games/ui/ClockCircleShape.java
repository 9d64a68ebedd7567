package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class ClockCircleShape extends ShapeItem {
    public final SplashActivity activity;
    public ClockCircleShape(SplashActivity activity) {
        this.activity = activity;
        // Takes the next id from the shared counter and advances it, so ids follow construction
        // order.
        id = activity.pendingCount++;
        name = "Clock";
        label = "Circle object";
        subtitle = "";
        hint = "";
        imageRes = R.drawable.ic_shape_circle_clock;
        soundRes = R.raw.phonic_circle__us_2;
        effectRes = R.raw.effect_page_flip;
        blankRes = R.drawable.ic_shape_blank_circle;
        bitmapRes = R.drawable.ic_shape_bitmap_circle;
        color = "#FF0000";
        typeName = "Thing";
        typeIndex = 0;
        // shape holds the geometric shape, which differs from the object name "Clock".
        shape = "Circle";
        selected = false;
    }
}
