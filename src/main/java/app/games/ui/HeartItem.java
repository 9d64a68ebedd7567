/*
 * Defines the heart entry by setting ShapeItem fields in the constructor; unlike the object items
 * it uses type 1 and category Text, and it plays its phonic clip as both soundRes and
 * effectSoundRes.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class HeartItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public HeartItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
        // The id is pendingCount's value before the increment, so building this item moves the
        // shared counter on by one, e.g. from 2 to 3.
        this.id = this.splashActivity.pendingCount++;
        this.name = "Heart";
        this.description = "";
        this.hint = "";
        this.caption = "Heart";
        this.imageRes = R.drawable.ic_day_monday;
        this.soundRes = R.raw.phonic_heart__us_1;
        this.effectSoundRes = R.raw.phonic_heart__us_1;
        this.colorHex = "#FF0000";
        this.type = 1;
        this.shapeName = "Heart";
        this.category = "Text";
        this.blankImageRes = R.drawable.ic_day_wood_monday;
        this.bitmapImageRes = R.drawable.ic_day_monday;
        this.selected = false;
    }
}
