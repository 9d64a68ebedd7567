/*
 * Builds a ShapeItem for the apple as a heart example, with its sounds and images, numbered by the
 * SplashActivity's pendingCount.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class HeartAppleItem extends ShapeItem {
    public final SplashActivity activity;

    public HeartAppleItem(SplashActivity activity) {
        this.activity = activity;
        // Ids follow construction order because the counter is read and then advanced: a counter
        // at 9 gives id 9 and becomes 10.
        this.id = this.activity.pendingCount++;
        this.name = "Apple";
        this.description = "";
        this.extraText = "";
        this.caption = "Heart object";
        this.imageRes = R.drawable.ic_shape_heart_apple;
        // The spoken heart name is the main sound, and the page flip clip is the effect sound.
        this.soundRes = R.raw.phonic_heart__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Heart";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_heart;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_heart;
        this.selected = false;
    }
}
