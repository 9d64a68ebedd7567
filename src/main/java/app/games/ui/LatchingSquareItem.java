package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

/**
 * A square "Thing" entry. The match image is the blank square and the hint is the square bitmap;
 * the tap sound is the page-flip effect.
 */
public class LatchingSquareItem extends ShapeItem {
    public final SplashActivity activity;

    public LatchingSquareItem(SplashActivity activity) {
        this.activity = activity;
        // Post-increment: the first item built gets the counter's starting value. Each later
        // construction gets the next number, so order matters.
        id = this.activity.pendingCount++;

        name = "Latching";
        altName = "";
        altDescription = "";
        description = "Square object";

        imageRes = R.drawable.ic_shape_square_latching;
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
