package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

/**
 * A heart entry of kind "Text" with displayType 3. Its image is the heart outline, its match and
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
        phonicSoundRes = R.raw.phonic_heart__us_1;
        tapSoundRes = R.raw.effect_page_flip;

        colorHex = "#FF0000";
        displayType = 3;
        shapeName = "Heart";
        itemKind = "Text";
        matchImageRes = R.drawable.ic_day_wood_monday;
        hintImageRes = R.drawable.ic_day_monday;
        completed = false;
    }
}
