/*
 * Sets up the "Carpet" entry, a Rectangle in the "Thing" category, with its own picture, the
 * rectangle phonic, the page-flip effect sound, and the blank and bitmap rectangle drawables.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class CarpetRectangleItem extends ShapeItem {

    public final SplashActivity activity;

    public CarpetRectangleItem(SplashActivity activity) {
        this.activity = activity;

        // The post-increment hands out the activity's current pendingCount and then advances it,
        // so every constructor call uses up exactly one id.
        this.id = activity.pendingCount++;
        this.name = "Carpet";
        this.subtitle = "";
        this.note = "";
        this.description = "Rectangle object";

        this.imageRes = R.drawable.ic_shape_rectangle_carpet;

        this.soundRes = R.raw.phonic_rectangle__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Rectangle";
        this.category = "Thing";

        this.blankImageRes = R.drawable.ic_shape_blank_rectangle;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_rectangle;
        this.selected = false;
    }
}
