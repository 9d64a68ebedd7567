/*
 * Sets up the "Pentagon" entry with type 3 and category "Text", unlike the type 0 shape entries,
 * using the blank pentagon picture, the pentagon phonic and the page-flip effect.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class PentagonTextItem extends ShapeItem {

    public final SplashActivity activity;

    public PentagonTextItem(SplashActivity activity) {
        this.activity = activity;

        // Reads pendingCount as the id and then increments it, so each constructor call uses up
        // one id.
        this.id = activity.pendingCount++;
        this.name = "Pentagon";
        this.subtitle = "";
        this.note = "";
        this.description = "shaped things";
        this.imageRes = R.drawable.ic_shape_blank_pentagon;

        this.soundRes = R.raw.phonic_pentagon__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 3;
        this.shapeName = "Pentagon";
        this.category = "Text";
        this.blankImageRes = R.drawable.ic_day_wood_monday;
        this.bitmapImageRes = R.drawable.ic_day_monday;
        this.selected = false;
    }
}
