/*
 * Defines a bag as a rectangle entry in the "Thing" category. The constructor fills inherited
 * ShapeItem fields with fixed text and resource ids, and takes only its id from the splash
 * activity's shared counter.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class BagRectangleItem extends ShapeItem {
    public final SplashActivity activity;
    public BagRectangleItem(final SplashActivity activity) {
        this.activity = activity;
        // This is a post-increment, so with pendingCount at 5 this item gets id 5 and the counter
        // becomes 6; ids therefore follow construction order.
        id = activity.pendingCount++;
        name = "Bag";
        sound = "";
        title = "";
        contentDescription = "Rectangle object";
        imageRes = R.drawable.ic_shape_rectangle_bag;
        soundRes = R.raw.phonic_rectangle__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Rectangle";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_rectangle;
        bitmapImageRes = R.drawable.ic_shape_bitmap_rectangle;
        unlocked = false;
    }
}
