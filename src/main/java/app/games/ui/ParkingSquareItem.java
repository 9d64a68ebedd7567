/*
 * Sets up a square "Thing" entry of type 0 pictured by the parking drawable. It uses the blank and
 * bitmap square outlines, the square phonic as its sound and the page-flip effect on tap.
 */
package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

public class ParkingSquareItem extends ShapeItem {
    public final SplashActivity activity;

    public ParkingSquareItem(SplashActivity activity) {
        this.activity = activity;
        // Reads the activity's counter, then advances it by one, so this entry's id is unique
        // among entries built from that counter.
        id = this.activity.pendingCount++;

        name = "Parking";
        altName = "";
        altDescription = "";
        description = "Square object";

        imageRes = R.drawable.ic_shape_square_parking;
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
