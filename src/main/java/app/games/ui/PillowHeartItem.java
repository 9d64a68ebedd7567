/*
 * Holds the fixed data for the "Pillow" entry, a Heart in "Thing": a pillow picture, the heart
 * phonic with the page-flip effect, and the blank and bitmap heart drawables.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class PillowHeartItem extends ShapeItem {

    public final SplashActivity activity;

    public PillowHeartItem(SplashActivity activity) {
        this.activity = activity;

        // The id is pendingCount before the increment, so with a count of 2 this item gets id 2
        // and the activity moves on to 3.
        this.id = activity.pendingCount++;
        this.name = "Pillow";
        this.subtitle = "";
        this.note = "";
        this.description = "Heart object";

        this.imageRes = R.drawable.ic_shape_heart_pillow;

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
