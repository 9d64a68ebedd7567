package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.kids.games.model.ShapeItem;

public class PentagonMondayItem extends ShapeItem {
    public final SplashActivity activity;
    public PentagonMondayItem(final SplashActivity activity) {
        this.activity = activity;
        // Takes the activity's counter and then bumps it, so ids are unique and follow build
        // order; the counter ends at the number of items made.
        id = activity.pendingCount++;
        soundName = "Pentagon";
        sound = "";
        title = "";
        contentDescription = "Pentagon";
        icon = R.drawable.ic_day_monday;
        pronunciationId = R.raw.phonic_pentagon__us_1;
        flipSoundId = R.raw.phonic_pentagon__us_1;
        colorHex = "#FF0000";
        defaultColor = 1;
        shapeName = "Pentagon";
        shapeType = "Text";
        tamperedIcon = R.drawable.ic_day_wood_monday;
        defaultIcon = R.drawable.ic_day_monday;
        unlocked = false;
    }
}
