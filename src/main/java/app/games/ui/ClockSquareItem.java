package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.core.model.ShapeItem;

/**
 * Square "Thing" entry. It shares its phonic sound and square blank/bitmap images with
 * GatoSquareItem.
 */
public class ClockSquareItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public ClockSquareItem(SplashActivity paramSplashActivity) {
        this.splashActivity = paramSplashActivity;
        // Takes the current counter value as id and advances it, so the next item constructed gets
        // one more.
        this.id = this.splashActivity.pendingCount++;
        this.name = "Clock";
        this.description = "";
        this.hint = "";
        this.caption = "Square object";
        this.imageResId = R.drawable.ic_shape_square_clock;
        this.soundResId = R.raw.phonic_square__us_1;
        this.effectResId = R.raw.effect_page_flip;
        this.colorCode = "#FF0000";
        this.type = 0;
        this.shapeName = "Square";
        this.category = "Thing";
        this.blankImageResId = R.drawable.ic_shape_blank_square;
        this.bitmapImageResId = R.drawable.ic_shape_bitmap_square;
        this.selected = false;
    }
}
