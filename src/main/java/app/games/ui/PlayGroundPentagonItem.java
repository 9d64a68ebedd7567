package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.core.model.ShapeItem;

/**
 * Pentagon "Thing" entry. It shares its phonic sound and pentagon blank/bitmap images with
 * SalePentagonItem.
 */
public class PlayGroundPentagonItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public PlayGroundPentagonItem(SplashActivity paramSplashActivity) {
        this.splashActivity = paramSplashActivity;
        // Uses the counter's current value as id, then advances it, so construction order decides
        // which id each item gets.
        this.id = this.splashActivity.pendingCount++;
        this.name = "Play ground";
        this.description = "";
        this.hint = "";
        this.caption = "Pentagon object";
        this.imageResId = R.drawable.ic_shape_pentagon_play_ground;
        this.soundResId = R.raw.phonic_pentagon__us_1;
        this.effectResId = R.raw.effect_page_flip;
        this.colorCode = "#FF0000";
        this.type = 0;
        this.shapeName = "Pentagon";
        this.category = "Thing";
        this.blankImageResId = R.drawable.ic_shape_blank_pentagon;
        this.bitmapImageResId = R.drawable.ic_shape_bitmap_pentagon;
        this.selected = false;
    }
}
