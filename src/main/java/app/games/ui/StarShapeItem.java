package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.kids.games.model.ShapeItem;

public class StarShapeItem extends ShapeItem {
    public final SplashActivity activity;
    public StarShapeItem(final SplashActivity activity) {
        this.activity = activity;
        // Takes the activity's counter and then bumps it, so ids are unique and follow build
        // order; the counter ends at the number of items made.
        id = activity.pendingCount++;
        soundName = "Star";
        sound = "";
        title = "";
        contentDescription = "shaped things";
        icon = R.drawable.ic_shape_blank_star;
        pronunciationId = R.raw.phonic_star__us_1;
        flipSoundId = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        defaultColor = 3;
        shapeName = "Star";
        shapeType = "Text";
        tamperedIcon = R.drawable.ic_day_wood_monday;
        defaultIcon = R.drawable.ic_day_monday;
        unlocked = false;
    }
}
