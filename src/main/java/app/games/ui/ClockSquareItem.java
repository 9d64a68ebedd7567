/*
 * Defines one fixed shape-game entry, a clock filed under the square shape, by setting ShapeItem
 * fields in the constructor; its blank and bitmap square drawables and phonic clip are the ones
 * GatoSquareItem also uses.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class ClockSquareItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public ClockSquareItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
        // The post-increment hands out the counter's old value, so this item gets pendingCount as
        // it was and the counter moves on by one.
        this.id = this.splashActivity.pendingCount++;
        this.name = "Clock";
        this.description = "";
        this.hint = "";
        this.caption = "Square object";
        this.imageRes = R.drawable.ic_shape_square_clock;
        this.soundRes = R.raw.phonic_square__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Square";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_square;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_square;
        this.selected = false;
    }
}
