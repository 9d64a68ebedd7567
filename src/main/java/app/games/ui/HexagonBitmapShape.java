package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class HexagonBitmapShape extends ShapeItem {
    public final SplashActivity activity;
    public HexagonBitmapShape(SplashActivity activity) {
        this.activity = activity;
        // Takes the next id from the shared counter and advances it, so ids follow construction
        // order.
        id = activity.pendingCount++;
        name = "Hexagon";
        label = "Hexagon";
        subtitle = "";
        hint = "";
        imageRes = R.drawable.ic_shape_bitmap_hexagon;
        soundRes = R.raw.phonic_hexagon__us_1;
        effectRes = R.raw.phonic_hexagon__us_1;
        // blankRes and bitmapRes both use the blank drawable, while imageRes uses the bitmap one.
        blankRes = R.drawable.ic_shape_blank_hexagon;
        bitmapRes = R.drawable.ic_shape_blank_hexagon;
        color = "#FF0000";
        typeName = "Bitmap";
        typeIndex = 2;
        shape = name;
        selected = false;
    }
}
