package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.kids.games.model.ShapeItem;

public class FaceRingHeartItem extends ShapeItem {
    public final SplashActivity activity;
    public FaceRingHeartItem(final SplashActivity activity) {
        this.activity = activity;
        // Takes the activity's counter and then bumps it, so ids are unique and follow build
        // order; the counter ends at the number of items made.
        id = activity.pendingCount++;
        soundName = "Face ring";
        sound = "";
        title = "";
        contentDescription = "Heart object";
        icon = R.drawable.ic_shape_heart_face_ring;
        pronunciationId = R.raw.phonic_heart__us_1;
        flipSoundId = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        defaultColor = 0;
        shapeName = "Heart";
        shapeType = "Thing";
        tamperedIcon = R.drawable.ic_shape_blank_heart;
        defaultIcon = R.drawable.ic_shape_bitmap_heart;
        unlocked = false;
    }
}
