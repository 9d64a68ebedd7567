/*
 * Describes the ruby heart as a heart example in a ShapeItem, with its drawables and sounds,
 * numbered by the SplashActivity's pendingCount.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class RubyHeartItem extends ShapeItem {
    public final SplashActivity activity;

    public RubyHeartItem(SplashActivity activity) {
        this.activity = activity;
        // The post-increment gives the counter's current value to this item and advances it, so a
        // value of 14 becomes id 14 and leaves 15.
        this.id = this.activity.pendingCount++;
        this.name = "Ruby heart";
        this.description = "";
        this.extraText = "";
        this.caption = "Heart object";
        this.imageRes = R.drawable.ic_shape_heart_ruby_heart;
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
