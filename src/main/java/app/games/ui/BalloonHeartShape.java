/*
 * Builds one shape-game entry for a heart-shaped balloon, category "Thing", type 0; it matches
 * Balloon1HeartShape except for its name and its image resource.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class BalloonHeartShape extends ShapeItem {
    public final SplashActivity activity;
    public BalloonHeartShape(SplashActivity activity) {
        this.activity = activity;
        // Each construction uses up one counter value, so entries built one after another from the
        // same activity get consecutive ids.
        id = activity.pendingCount++;
        name = "Balloon";
        label = "Heart object";
        subtitle = "";
        hint = "";
        imageRes = R.drawable.ic_shape_heart_balloon;
        soundRes = R.raw.phonic_heart__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        blankImageRes = R.drawable.ic_shape_blank_heart;
        bitmapImageRes = R.drawable.ic_shape_bitmap_heart;
        colorHex = "#FF0000";
        category = "Thing";
        type = 0;
        // shapeName holds the geometric shape, which differs from the object name "Balloon".
        shapeName = "Heart";
        selected = false;
    }
}
