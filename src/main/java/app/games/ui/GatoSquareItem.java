/*
 * Defines one fixed shape-game entry named Gato under the square shape by setting ShapeItem fields
 * in the constructor; its square blank, bitmap and phonic resources match those of
 * ClockSquareItem.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class GatoSquareItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public GatoSquareItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
        // Taking the id from pendingCount and then bumping it means a count of 10 yields id 10
        // here and 11 for the next item built.
        this.id = this.splashActivity.pendingCount++;
        this.name = "Gato";
        this.description = "";
        this.hint = "";
        this.caption = "Square object";
        this.imageRes = R.drawable.ic_shape_square_gato;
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
