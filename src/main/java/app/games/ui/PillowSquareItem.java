package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

/**
 * A type 0 "Thing" entry for a square shown by the pillow drawable, linked to the blank and bitmap
 * square outlines. It plays the square phonic as its sound and the page-flip effect on tap.
 */
public class PillowSquareItem extends ShapeItem {
    public final SplashActivity activity;

    public PillowSquareItem(SplashActivity activity) {
        this.activity = activity;
        // pendingCount is post-incremented, so the first entry gets the counter's starting value
        // and each following entry the next integer.
        id = this.activity.pendingCount++;

        name = "Pillow";
        altName = "";
        altDescription = "";
        description = "Square object";

        imageRes = R.drawable.ic_shape_square_pillow;
        soundRes = R.raw.phonic_square__us_1;
        effectSoundRes = R.raw.effect_page_flip;

        colorHex = "#FF0000";
        type = 0;
        shapeName = "Square";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_square;
        bitmapImageRes = R.drawable.ic_shape_bitmap_square;
        completed = false;
    }
}
