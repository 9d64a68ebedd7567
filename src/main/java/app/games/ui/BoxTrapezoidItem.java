/*
 * Defines one fixed shape-game entry, a box filed under the trapezoid shape, by setting ShapeItem
 * fields in the constructor; its blank and bitmap images and phonic clip are the same trapezoid
 * resources ChocolateBoxTrapezoidItem uses.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class BoxTrapezoidItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public BoxTrapezoidItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
        // Takes the current pendingCount as id and then bumps it, so items built one after another
        // get ids n, n+1, n+2 in construction order.
        this.id = this.splashActivity.pendingCount++;
        this.name = "Box";
        this.description = "";
        this.hint = "";
        this.caption = "Trapezoid object";
        this.imageRes = R.drawable.ic_shape_trapezoid_box;
        this.soundRes = R.raw.phonic_trapezoid__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Trapezoid";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_trapezoid;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_trapezoid;
        this.selected = false;
    }
}
