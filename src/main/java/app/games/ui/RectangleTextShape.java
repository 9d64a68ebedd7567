/*
 * Builds the rectangle entry of the "Text" category with type 1; its images are the same day
 * drawables HexagonTextDayShape uses, and both sounds are the rectangle phonic.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class RectangleTextShape extends ShapeItem {
    public final SplashActivity activity;
    public RectangleTextShape(SplashActivity activity) {
        this.activity = activity;
        id = activity.pendingCount++;
        name = "Rectangle";
        label = "Rectangle";
        subtitle = "";
        hint = "";
        imageRes = R.drawable.ic_day_monday;
        soundRes = R.raw.phonic_rectangle__us_1;
        effectSoundRes = R.raw.phonic_rectangle__us_1;
        blankImageRes = R.drawable.ic_day_wood_monday;
        bitmapImageRes = R.drawable.ic_day_monday;
        colorHex = "#FF0000";
        category = "Text";
        type = 1;
        // Copies name, so shapeName and name are both "Rectangle".
        shapeName = name;
        selected = false;
    }
}
