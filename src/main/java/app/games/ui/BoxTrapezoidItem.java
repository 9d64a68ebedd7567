package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.core.model.ShapeItem;

/**
 * Trapezoid "Thing" entry. It uses the same phonic sound and trapezoid blank/bitmap images as
 * ChocolateBoxTrapezoidItem.
 */
public class BoxTrapezoidItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public BoxTrapezoidItem(SplashActivity paramSplashActivity) {
        this.splashActivity = paramSplashActivity;
        // The id is the counter read before the increment, so moving this construction earlier or
        // later renumbers the items after it.
        this.id = this.splashActivity.pendingCount++;
        this.name = "Box";
        this.description = "";
        this.hint = "";
        this.caption = "Trapezoid object";
        this.imageResId = R.drawable.ic_shape_trapezoid_box;
        this.soundResId = R.raw.phonic_trapezoid__us_1;
        this.effectResId = R.raw.effect_page_flip;
        this.colorCode = "#FF0000";
        this.type = 0;
        this.shapeName = "Trapezoid";
        this.category = "Thing";
        this.blankImageResId = R.drawable.ic_shape_blank_trapezoid;
        this.bitmapImageResId = R.drawable.ic_shape_bitmap_trapezoid;
        this.selected = false;
    }
}
