package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.core.model.ShapeItem;

/**
 * Trapezoid "Thing" entry. It shares its phonic sound and trapezoid blank/bitmap images with
 * BoxTrapezoidItem; only the name and picture tell them apart.
 */
public class ChocolateBoxTrapezoidItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public ChocolateBoxTrapezoidItem(SplashActivity paramSplashActivity) {
        this.splashActivity = paramSplashActivity;
        // Post-increment: takes the current counter value as id, so rearranging construction order
        // renumbers this and later items.
        this.id = this.splashActivity.pendingCount++;
        this.name = "Chocolate box";
        this.description = "";
        this.hint = "";
        this.caption = "Trapezoid object";
        this.imageResId = R.drawable.ic_shape_trapezoid_chocolate_box;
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
