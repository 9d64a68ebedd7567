package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.kids.games.model.ShapeItem;

public class PentagonBitmapItem extends ShapeItem {
    public final SplashActivity activity;
    public PentagonBitmapItem(final SplashActivity activity) {
        this.activity = activity;
        // Takes the shared counter on the activity and then bumps it, so ids are unique and follow
        // build order; the counter ends at the number of items made.
        id = activity.pendingCount++;
        soundName = "Pentagon";
        sound = "";
        title = "";
        contentDescription = "Pentagon";
        icon = R.drawable.ic_shape_bitmap_pentagon;
        pronunciationId = R.raw.phonic_pentagon__us_1;
        flipSoundId = R.raw.phonic_pentagon__us_1;
        colorHex = "#FF0000";
        defaultColor = 2;
        shapeName = "Pentagon";
        shapeType = "Bitmap";
        tamperedIcon = R.drawable.ic_shape_blank_pentagon;
        defaultIcon = R.drawable.ic_shape_blank_pentagon;
        unlocked = false;
    }
}
