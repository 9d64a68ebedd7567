package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

/**
 * A circle entry of kind "Text" with type 3. Its image, match and hint are all the blank
 * circle outline, and tapping plays the page-flip effect.
 */
public class CircleItem2 extends ShapeItem {
    public final SplashActivity activity;

    public CircleItem2(SplashActivity activity) {
        this.activity = activity;
        // The id is the counter value before the increment, so it depends on construction order in
        // SplashActivity.
        id = this.activity.pendingCount++;

        name = "Circle";
        altName = "";
        altDescription = "";
        description = "shaped things";

        imageRes = R.drawable.ic_shape_blank_circle;
        soundRes = R.raw.phonic_circle__us_2;
        effectSoundRes = R.raw.effect_page_flip;

        colorHex = "#FF0000";
        type = 3;
        shapeName = "Circle";
        category = "Text";
        blankImageRes = R.drawable.ic_shape_blank_circle;
        bitmapImageRes = R.drawable.ic_shape_blank_circle;
        completed = false;
    }
}
