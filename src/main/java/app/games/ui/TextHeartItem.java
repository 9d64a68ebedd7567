package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

/**
 * A heart entry of kind "Text" with type 3. Its image is the heart outline, its match and
 * hint use the day drawables, and tapping plays the page-flip effect.
 */
public class TextHeartItem extends ShapeItem {
    public final SplashActivity activity;

    public TextHeartItem(SplashActivity activity) {
        this.activity = activity;
        // The id is the counter value before the post-increment, so it reflects how many items
        // were built before this one.
        id = this.activity.pendingCount++;

        name = "Heart";
        altName = "";
        altDescription = "";
        description = "shaped things";

        imageRes = R.drawable.ic_shape_blank_heart;
        soundRes = R.raw.phonic_heart__us_1;
        effectSoundRes = R.raw.effect_page_flip;

        colorHex = "#FF0000";
        type = 3;
        shapeName = "Heart";
        category = "Text";
        blankImageRes = R.drawable.ic_day_wood_monday;
        bitmapImageRes = R.drawable.ic_day_monday;
        completed = false;
    }
}
