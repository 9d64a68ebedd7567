/*
 * Fills ShapeItem with the constant values of a square picture entry and an id from the splash
 * activity's shared counter.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

/**
 * Square "Chess board" entry shown as a picture item, with type 0 and category "Thing".
 */
public class SquareChessBoardItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public SquareChessBoardItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;

        // Each construction takes the counter's value and then adds one: 15 gives id 15, then the
        // counter is 16.
        id = splashActivity.pendingCount++;
        name = "Chess board";
        subtitle = "";
        hint = "";
        description = "Square object";
        imageRes = R.drawable.ic_shape_square_chess_board;
        // Same sound as the square Carpet entry, while the image differs.
        soundRes = R.raw.phonic_square__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Square";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_square;
        bitmapImageRes = R.drawable.ic_shape_bitmap_square;
        selected = false;
    }
}
