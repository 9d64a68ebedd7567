package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

/**
 * An oval entry of kind "Text" with type 1. Its image, hint and match point to the day
 * drawables, and tapping replays the oval phonic sound.
 */
public class OvalShapeItem extends ShapeItem {
    public final SplashActivity activity;

    public OvalShapeItem(SplashActivity activity) {
        this.activity = activity;
        // The id comes from the shared pendingCount, which is advanced by one for every item
        // constructed on this activity.
        id = this.activity.pendingCount++;

        name = "Oval";
        altName = "";
        altDescription = "";
        description = "Oval";

        imageRes = R.drawable.ic_day_monday;
        soundRes = R.raw.phonic_oval__us_1;
        effectSoundRes = R.raw.phonic_oval__us_1;

        colorHex = "#FF0000";
        type = 1;
        shapeName = "Oval";
        category = "Text";
        blankImageRes = R.drawable.ic_day_wood_monday;
        bitmapImageRes = R.drawable.ic_day_monday;
        completed = false;
    }
}
