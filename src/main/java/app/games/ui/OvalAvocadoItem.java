/*
 * Builds a ShapeItem for the avocado as an oval example and numbers it from the SplashActivity's
 * pendingCount.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class OvalAvocadoItem extends ShapeItem {
    public final SplashActivity activity;

    public OvalAvocadoItem(SplashActivity activity) {
        this.activity = activity;
        // The post-increment gives this item the counter's current value, for example 6, and
        // advances the counter to 7 for the next item built.
        this.id = this.activity.pendingCount++;
        this.name = "Avocado";
        this.description = "";
        this.extraText = "";
        this.caption = "Oval object";
        this.imageRes = R.drawable.ic_shape_oval_avocado;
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
