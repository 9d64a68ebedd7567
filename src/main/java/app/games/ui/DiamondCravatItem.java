/*
 * Sets up a ShapeItem for the cravat as a diamond example, with its drawables and sounds, and
 * numbers it from the SplashActivity's counter.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class DiamondCravatItem extends ShapeItem {
    public final SplashActivity activity;

    public DiamondCravatItem(SplashActivity activity) {
        this.activity = activity;
        // The counter is read and then incremented, so items built one after another get
        // consecutive ids: 4, then 5, and so on.
        this.id = this.activity.pendingCount++;
        this.name = "Cravat";
        this.description = "";

        this.extraText = "";
        this.caption = "Diamond object";
        this.imageRes = R.drawable.ic_shape_diamond_cravat;
        // The main sound speaks the diamond name, and the effect sound is the page flip clip.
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
