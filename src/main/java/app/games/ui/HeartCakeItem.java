/*
 * Describes the cake as a heart example in a ShapeItem and draws its id from the SplashActivity's
 * shared counter.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class HeartCakeItem extends ShapeItem {
    public final SplashActivity activity;

    public HeartCakeItem(SplashActivity activity) {
        this.activity = activity;
        // The post-increment gives each new item the next number, so three items built from a
        // counter at 0 get ids 0, 1 and 2.
        this.id = this.activity.pendingCount++;
        this.name = "Cake";
        this.description = "";
        this.extraText = "";
        this.caption = "Heart object";
        this.imageRes = R.drawable.ic_shape_heart_cake;
        // The main sound speaks the heart name, and the effect sound is the page flip clip.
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
