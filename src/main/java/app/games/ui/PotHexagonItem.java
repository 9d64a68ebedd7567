package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.kids.games.model.ShapeItem;

public class PotHexagonItem extends ShapeItem {
    public final SplashActivity activity;
    public PotHexagonItem(final SplashActivity activity) {
        this.activity = activity;
        // Takes the activity's counter and then bumps it, so ids are unique and follow build
        // order; the counter ends at the number of items made.
        id = activity.pendingCount++;
        soundName = "Pot";
        sound = "";
        title = "";
        contentDescription = "Hexagon object";
        icon = R.drawable.ic_shape_hexagon_pot;
        pronunciationId = R.raw.phonic_hexagon__us_1;
        flipSoundId = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        defaultColor = 0;
        shapeName = "Hexagon";
        shapeType = "Thing";
        tamperedIcon = R.drawable.ic_shape_blank_hexagon;
        defaultIcon = R.drawable.ic_shape_bitmap_hexagon;
        unlocked = false;
    }
}
