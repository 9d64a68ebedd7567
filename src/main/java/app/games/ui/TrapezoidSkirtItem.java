/*
 * Builds a ShapeItem for the skirt as a trapezoid example, with its images and sounds, and numbers
 * it from the SplashActivity's pendingCount.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class TrapezoidSkirtItem extends ShapeItem {
    public final SplashActivity activity;

    public TrapezoidSkirtItem(SplashActivity activity) {
        this.activity = activity;
        // The counter is read and then advanced, so items get ids in the order they are built: a
        // counter at 10 gives 10 and becomes 11.
        this.id = this.activity.pendingCount++;
        this.name = "Skirt";
        this.description = "";
        this.extraText = "";
        this.caption = "Trapezoid object";
        this.imageRes = R.drawable.ic_shape_trapezoid_skirt;
        // The spoken trapezoid name is the main sound, and the page flip clip is the effect sound.
        this.soundRes = R.raw.phonic_trapezoid__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Trapezoid";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_trapezoid;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_trapezoid;
        this.selected = false;
    }
}
