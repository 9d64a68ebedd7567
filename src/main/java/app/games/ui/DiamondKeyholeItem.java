/*
 * Fills a ShapeItem describing the keyhole as a diamond example and takes its id from the
 * SplashActivity's running pendingCount.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class DiamondKeyholeItem extends ShapeItem {
    public final SplashActivity activity;

    public DiamondKeyholeItem(SplashActivity activity) {
        this.activity = activity;
        // The post-increment hands out the value before advancing it: with pendingCount at 0, the
        // first item built gets id 0.
        this.id = this.activity.pendingCount++;
        this.name = "Keyhole";
        this.description = "";
        this.extraText = "";
        this.caption = "Diamond object";
        this.imageRes = R.drawable.ic_shape_diamond_keyhole;
        // The spoken diamond name is the main sound, and the page flip clip is the effect sound.
        this.soundRes = R.raw.phonic_diamond__us_4;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Diamond";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_diamond;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_diamond;
        this.selected = false;
    }
}
