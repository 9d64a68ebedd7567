/*
 * Describes the square entry in the "Text" category with type 3, using the blank square image as
 * its main picture and the square clip as its sound.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class SquareTextItem2 extends ShapeItem {
    public SquareTextItem2(SplashActivity act) {
        super();

        activity = act;

        // Each constructed item consumes one counter value, so ids follow construction order.
        id = activity.pendingCount++;

        name = "Square";
        label = "";
        hint = "";
        description = "shaped things";
        imageRes = R.drawable.ic_shape_blank_square;
        soundRes = R.raw.phonic_square__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 3;
        shapeName = "Square";
        category = "Text";
        blankImageRes = R.drawable.ic_day_wood_monday;
        bitmapImageRes = R.drawable.ic_day_monday;
        locked = false;
    }

    public final SplashActivity activity;
}
