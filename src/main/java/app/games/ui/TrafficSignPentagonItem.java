package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

/**
 * A pentagon "Thing" entry. It shares the pentagon phonic sound, blank match image and bitmap hint
 * with the other pentagon objects.
 */
public class TrafficSignPentagonItem extends ShapeItem {
    public final SplashActivity activity;

    public TrafficSignPentagonItem(SplashActivity activity) {
        this.activity = activity;
        // Reads the activity counter and then increments it. Ids are unique only among items
        // constructed against the same activity in sequence.
        id = this.activity.pendingCount++;

        name = "Traffic sing";
        altName = "";
        altDescription = "";
        description = "Pentagon object";

        imageRes = R.drawable.ic_shape_pentagon_traffic_sign;
        phonicSoundRes = R.raw.phonic_pentagon__us_1;
        tapSoundRes = R.raw.effect_page_flip;

        colorHex = "#FF0000";
        displayType = 0;
        shapeName = "Pentagon";
        itemKind = "Thing";
        matchImageRes = R.drawable.ic_shape_blank_pentagon;
        hintImageRes = R.drawable.ic_shape_bitmap_pentagon;
        completed = false;
    }
}
