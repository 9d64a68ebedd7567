package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.kids.games.model.ShapeItem;

public class PanCircleItem extends ShapeItem {
    public final SplashActivity activity;
    public PanCircleItem(final SplashActivity activity) {
        this.activity = activity;
        // Takes the activity's counter and then bumps it, so ids are unique and follow build
        // order; the counter ends at the number of items made.
        id = activity.pendingCount++;
        soundName = "Pan";
        sound = "";
        title = "";
        contentDescription = "Circle object";
        icon = R.drawable.ic_shape_circle_pan;
        pronunciationId = R.raw.phonic_circle__us_2;
        flipSoundId = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        defaultColor = 0;
        shapeName = "Circle";
        shapeType = "Thing";
        tamperedIcon = R.drawable.ic_shape_blank_circle;
        defaultIcon = R.drawable.ic_shape_bitmap_circle;
        unlocked = false;
    }
}
