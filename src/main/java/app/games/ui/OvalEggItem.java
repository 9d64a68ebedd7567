/*
 * Fills a ShapeItem for the egg as an oval example and numbers it from the SplashActivity's shared
 * pendingCount.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class OvalEggItem extends ShapeItem {
    public final SplashActivity activity;

    public OvalEggItem(SplashActivity activity) {
        this.activity = activity;
        // The post-increment makes consecutive constructions get consecutive ids: a counter at 12
        // gives 12, then 13.
        this.id = this.activity.pendingCount++;
        this.name = "Egg";
        this.description = "";
        this.extraText = "";
        this.caption = "Oval object";
        this.imageRes = R.drawable.ic_shape_oval_egg;
        // The spoken oval name is the main sound, and the page flip clip is the effect sound.
        this.soundRes = R.raw.phonic_oval__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Oval";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_oval;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_oval;
        this.selected = false;
    }
}
