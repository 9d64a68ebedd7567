/*
 * Describes the ice cream as a triangle example in a ShapeItem, with drawables and sounds,
 * numbered from the SplashActivity's pendingCount.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class TriangleIceCreamItem extends ShapeItem {
    public final SplashActivity activity;

    public TriangleIceCreamItem(SplashActivity activity) {
        this.activity = activity;
        // Ids follow construction order because the counter is read before it is incremented: a
        // counter at 5 gives id 5 and becomes 6.
        this.id = this.activity.pendingCount++;
        this.name = "Ice cream";
        this.description = "";
        this.extraText = "";
        this.caption = "Triangle object";
        this.imageRes = R.drawable.ic_shape_triangle_icream;
        // The spoken triangle name is the main sound, and the page flip clip is the effect sound.
        this.soundRes = R.raw.phonic_triangle__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Triangle";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_triangle;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_triangle;
        this.selected = false;
    }
}
