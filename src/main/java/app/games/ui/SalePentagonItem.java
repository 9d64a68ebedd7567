package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

/**
 * Pentagon "Thing" entry. It uses the same sound and pentagon blank/bitmap images as
 * PlayGroundPentagonItem.
 */
public class SalePentagonItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public SalePentagonItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
        // The id is the counter value before incrementing, so the order of construction determines
        // each item's id.
        this.id = this.splashActivity.pendingCount++;
        this.name = "Sale";
        this.description = "";
        this.hint = "";
        this.caption = "Pentagon object";
        this.imageRes = R.drawable.ic_shape_pentagon_sale;
        this.soundRes = R.raw.phonic_pentagon__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Pentagon";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_pentagon;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_pentagon;
        this.selected = false;
    }
}
