package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.core.model.ShapeItem;

/**
 * Square "Thing" entry. It shares its phonic sound and square blank/bitmap images with
 * ClockSquareItem.
 */
public class GatoSquareItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public GatoSquareItem(SplashActivity paramSplashActivity) {
        this.splashActivity = paramSplashActivity;
        // The id is the counter before the increment, so constructing items in another order gives
        // them different ids.
        this.id = this.splashActivity.pendingCount++;
        this.name = "Gato";
        this.description = "";
        this.hint = "";
        this.caption = "Square object";
        this.imageResId = R.drawable.ic_shape_square_gato;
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
