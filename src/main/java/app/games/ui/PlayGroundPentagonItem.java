package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

/**
 * Pentagon "Thing" entry. It shares its phonic sound and pentagon blank/bitmap images with
 * SalePentagonItem.
 */
public class PlayGroundPentagonItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public PlayGroundPentagonItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
        // Uses the counter's current value as id, then advances it, so construction order decides
        // which id each item gets.
        this.id = this.splashActivity.pendingCount++;
        this.name = "Play ground";
        this.description = "";
        this.hint = "";
        this.caption = "Pentagon object";
        this.imageRes = R.drawable.ic_shape_pentagon_play_ground;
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
