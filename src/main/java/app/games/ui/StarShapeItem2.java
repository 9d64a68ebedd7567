package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.kids.games.model.ShapeItem;

/**
 * Star item, with its text-category fields set.
 */
public class StarShapeItem2 extends ShapeItem {
    public final SplashActivity activity;
    public StarShapeItem2(SplashActivity activity)
    {
        super();
        this.activity = activity;
        // Takes pendingCount as its id and advances the counter, so the item created next gets the
        // following number.
        id = this.activity.pendingCount++;
        name = "Star";
        subtitle = "";
        hint = "";
        description = "Star";
        imageResId = R.drawable.ic_day_monday;
        soundResId = R.raw.phonic_star__us_1;
        effectResId = R.raw.phonic_star__us_1;
        colorHex = "#FF0000";
        typeIndex = 1;
        shapeName = "Star";
        category = "Text";
        blankResId = R.drawable.ic_day_wood_monday;
        bitmapResId = R.drawable.ic_day_monday;
        locked = false;
    }
}
