/*
 * Fills a ShapeItem with the cake picture as a circle example and numbers it from the
 * SplashActivity's shared pendingCount.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class CircleCakeItem2 extends ShapeItem {
    public final SplashActivity activity;

    public CircleCakeItem2(SplashActivity activity) {
        this.activity = activity;
        // Each construction takes the next counter value: if pendingCount is 7, this item gets id
        // 7 and the counter moves to 8. A null activity throws here.
        this.id = this.activity.pendingCount++;
        this.name = "Cake 1";
        this.description = "";
        this.extraText = "";
        this.caption = "Circle object";
        this.imageRes = R.drawable.ic_shape_circle_cake_1;
        // The spoken circle name is the main sound, and a page flip clip is the effect sound.
        this.soundRes = R.raw.phonic_circle__us_2;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Circle";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_circle;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_circle;
        this.selected = false;
    }
}
