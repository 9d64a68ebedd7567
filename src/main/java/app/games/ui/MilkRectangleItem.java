/*
 * Describes milk as a rectangle "Thing" item, sharing the rectangle sound and images with the flag
 * item but with its own picture.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class MilkRectangleItem extends ShapeItem {
    public MilkRectangleItem(SplashActivity act) {
        super();

        activity = act;

        // With pendingCount at 4 this item gets id 4 and the counter moves to 5; act must not be
        // null here.
        id = activity.pendingCount++;

        name = "Milk";
        label = "";
        hint = "";
        description = "Rectangle object"; // Rectangle object
        imageRes = R.drawable.ic_shape_rectangle_milk;
        soundRes = R.raw.phonic_rectangle__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Rectangle";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_rectangle; // Blank object
        bitmapImageRes = R.drawable.ic_shape_bitmap_rectangle; // Bitmap object
        locked = false;
    }

    public final SplashActivity activity;
}
