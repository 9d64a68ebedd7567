/*
 * Describes the "Light" entry, an Oval in the "Thing" category, with its own picture, the oval
 * phonic, the page-flip effect, and the blank and bitmap oval drawables.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class LightOvalItem extends ShapeItem {

    public final SplashActivity activity;

    public LightOvalItem(SplashActivity activity) {
        this.activity = activity;

        // Post-increment assigns the current pendingCount and then advances it, so ids follow the
        // order in which items are built.
        this.id = activity.pendingCount++;
        this.name = "Light";
        this.subtitle = "";
        this.note = "";
        this.description = "Oval object";

        this.imageRes = R.drawable.ic_shape_oval_light;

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
