/*
 * Describes a cake box as a square "Thing" item; it shares the square sound and blank and bitmap
 * images with the book item but has its own picture.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class CakeBoxSquareItem extends ShapeItem {
    public CakeBoxSquareItem(SplashActivity act) {
        super();

        activity = act;

        // Post-increment gives this item the counter's old value and leaves the counter one higher
        // for the next item.
        id = activity.pendingCount++;

        name = "Cake box";
        label = "";
        hint = "";
        description = "Square object"; // Square object
        imageRes = R.drawable.ic_shape_square_cake_box;
        soundRes = R.raw.phonic_square__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Square";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_square; // Blank object
        bitmapImageRes = R.drawable.ic_shape_bitmap_square; // Bitmap object
        locked = false;
    }

    public final SplashActivity activity;
}
