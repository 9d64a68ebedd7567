/*
 * Builds the bread entry as an oval thing, filling the inherited ShapeItem fields. It shares every
 * value except the name and picture with the bowl entry, including the oval phonic and the oval
 * outlines.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class BreadOvalShape extends ShapeItem {
    public final SplashActivity activity;

    public BreadOvalShape(SplashActivity activity) {
        this.activity = activity;
        // Takes the shared pendingCount as the id and then advances it. For example, 6 becomes
        // this id and the counter moves to 7.
        this.id = activity.pendingCount++;
        this.name = "Bread";
        this.description = "";
        this.subtitle = "";
        this.caption = "Oval object";
        this.imageRes = R.drawable.ic_shape_oval_bread;
        this.soundRes = R.raw.phonic_oval__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Oval";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_oval;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_oval;
        this.completed = false;
    }
}
