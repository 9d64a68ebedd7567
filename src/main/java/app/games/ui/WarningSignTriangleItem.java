/*
 * Defines one fixed shape-game entry, a warning sign filed under the triangle shape, by setting
 * ShapeItem fields in the constructor to its name, caption, triangle drawables and phonic clip
 * with the page-flip effect.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class WarningSignTriangleItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public WarningSignTriangleItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
        // The post-increment gives this item pendingCount's current value and raises the shared
        // counter by one for the next item constructed.
        this.id = this.splashActivity.pendingCount++;
        this.name = "Warning sign";
        this.description = "";
        this.hint = "";
        this.caption = "Triangle object";
        this.imageRes = R.drawable.ic_shape_triangle_warning_sign;
        this.soundRes = R.raw.phonic_triangle__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Triangle";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_triangle;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_triangle;
        this.selected = false;
    }
}
