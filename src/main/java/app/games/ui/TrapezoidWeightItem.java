/*
 * Fills a ShapeItem describing the weight as a trapezoid example and takes its id from the
 * SplashActivity's shared counter.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class TrapezoidWeightItem extends ShapeItem {
    public final SplashActivity activity;

    public TrapezoidWeightItem(SplashActivity activity) {
        this.activity = activity;
        // The post-increment gives the current counter value to this item and bumps the counter:
        // with pendingCount at 3, the id is 3 and the counter becomes 4.
        this.id = this.activity.pendingCount++;
        this.name = "Weight";
        this.description = "";
        this.extraText = "";
        this.caption = "Trapezoid object";
        this.imageRes = R.drawable.ic_shape_trapezoid_weight;
        // The main sound speaks the trapezoid name, and the effect sound is the page flip clip.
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
