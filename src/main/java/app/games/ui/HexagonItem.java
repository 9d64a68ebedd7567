/*
 * Fills a ShapeItem for the hexagon with its caption, spoken name, page flip effect and drawables,
 * and numbers it from the SplashActivity's counter.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class HexagonItem extends ShapeItem {
    public final SplashActivity activity;

    public HexagonItem(SplashActivity activity) {
        this.activity = activity;
        // The counter is read and then incremented, so a pendingCount of 11 yields id 11 and
        // leaves 12. A null activity throws here.
        this.id = this.activity.pendingCount++;
        this.name = "Hexagon";
        this.description = "";
        this.extraText = "";
        this.caption = "shaped things";
        this.imageRes = R.drawable.ic_shape_blank_hexagon;
        this.soundRes = R.raw.phonic_hexagon__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 3;
        this.shapeName = "Hexagon";
        this.category = "Text";
        this.blankImageRes = R.drawable.ic_day_wood_monday;
        this.bitmapImageRes = R.drawable.ic_day_monday;
        this.selected = false;
    }
}
