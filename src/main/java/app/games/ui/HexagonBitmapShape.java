/*
 * Builds the hexagon entry of the "Bitmap" category with type 2; its main image is the bitmap
 * hexagon, and its effect sound is the same phonic as its main sound.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class HexagonBitmapShape extends ShapeItem {
    public final SplashActivity activity;
    public HexagonBitmapShape(SplashActivity activity) {
        this.activity = activity;
        id = activity.pendingCount++;
        name = "Hexagon";
        label = "Hexagon";
        subtitle = "";
        hint = "";
        imageRes = R.drawable.ic_shape_bitmap_hexagon;
        soundRes = R.raw.phonic_hexagon__us_1;
        effectSoundRes = R.raw.phonic_hexagon__us_1;
        // blankImageRes and bitmapImageRes both use the blank drawable, while imageRes uses the bitmap one.
        blankImageRes = R.drawable.ic_shape_blank_hexagon;
        bitmapImageRes = R.drawable.ic_shape_blank_hexagon;
        colorHex = "#FF0000";
        category = "Bitmap";
        type = 2;
        // Copies name, so shapeName is "Hexagon"; this line has to follow the name assignment.
        shapeName = name;
        selected = false;
    }
}
