/*
 * Fixed data for a "Rectangle" item of type 3 in the "Text" category, with the blank rectangle
 * drawable as its main image, rectangle phonics and page-flip sounds, red color, unlocked.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class RectangleShapeItem extends ShapeItem {
    public final SplashActivity activity;
    public RectangleShapeItem(SplashActivity activity)
    {
        super();
        this.activity = activity;
        // Post-increment gives this item the activity's current pendingCount as its id and
        // advances the counter: at 5, the item gets 5 and the counter becomes 6.
        id = this.activity.pendingCount++;
        name = "Rectangle";
        subtitle = "";
        hint = "";
        description = "shaped things";
        imageRes = R.drawable.ic_shape_blank_rectangle;
        soundRes = R.raw.phonic_rectangle__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 3;
        shapeName = "Rectangle";
        category = "Text";
        blankImageRes = R.drawable.ic_day_wood_monday;
        bitmapImageRes = R.drawable.ic_day_monday;
        locked = false;
    }
}
