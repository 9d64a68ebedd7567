package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

/**
 * Bare pentagon of kind "Blank". Its effect sound repeats the phonic, and its outline uses the
 * bitmap drawable.
 */
public class BlankPentagonItem extends ShapeItem {

    public final SplashActivity activity;

    public BlankPentagonItem(SplashActivity activity) {
        this.activity = activity;

        // Takes the activity's next pendingCount as its id and advances it, so ids follow creation
        // order.
        this.id = activity.pendingCount++;
        this.name = "Pentagon";
        this.subtitle = "";
        this.note = "";
        this.description = "Pentagon";

        this.imageResId = R.drawable.ic_shape_blank_pentagon;

        this.soundResId = R.raw.phonic_pentagon__us_1;
        this.effectSoundResId = R.raw.phonic_pentagon__us_1;
        this.colorHex = "#FF0000";
        this.groupIndex = 0;
        this.shapeName = "Pentagon";
        this.kind = "Blank";

        this.outlineResId = R.drawable.ic_shape_bitmap_pentagon;
        this.bitmapResId = R.drawable.ic_shape_bitmap_pentagon;
        this.selected = false;
    }
}
