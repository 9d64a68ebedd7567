/*
 * Fixed data for a "Star" item of type 1 in the "Text" category; both sound fields point to the
 * same star phonics resource, and it is unlocked.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class StarShapeItem2 extends ShapeItem {
    public final SplashActivity activity;
    public StarShapeItem2(SplashActivity activity)
    {
        super();
        this.activity = activity;
        // Post-increment takes the activity's current pendingCount as the id and advances it, so
        // ids follow creation order: at 11, the id is 11 and the counter becomes 12.
        id = this.activity.pendingCount++;
        name = "Star";
        subtitle = "";
        hint = "";
        description = "Star";
        imageRes = R.drawable.ic_day_monday;
        soundRes = R.raw.phonic_star__us_1;
        effectSoundRes = R.raw.phonic_star__us_1;
        colorHex = "#FF0000";
        type = 1;
        shapeName = "Star";
        category = "Text";
        blankImageRes = R.drawable.ic_day_wood_monday;
        bitmapImageRes = R.drawable.ic_day_monday;
        locked = false;
    }
}
