/*
 * Defines a pan as a circle entry in the "Thing" category. The constructor assigns constant text,
 * the circle phonic, the page-flip effect and circle blank and bitmap drawables.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class PanCircleItem extends ShapeItem {
    public final SplashActivity activity;
    public PanCircleItem(final SplashActivity activity) {
        this.activity = activity;
        // The post-increment gives this item the counter's current value and leaves the next value
        // for the item built after it.
        id = activity.pendingCount++;
        name = "Pan";
        sound = "";
        title = "";
        contentDescription = "Circle object";
        imageRes = R.drawable.ic_shape_circle_pan;
        soundRes = R.raw.phonic_circle__us_2;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Circle";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_circle;
        bitmapImageRes = R.drawable.ic_shape_bitmap_circle;
        unlocked = false;
    }
}
