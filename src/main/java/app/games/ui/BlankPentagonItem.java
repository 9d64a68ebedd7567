/*
 * Describes the pentagon entry in the "Blank" category by filling the inherited ShapeItem fields
 * with fixed text, drawable and sound resources; here the pentagon phonic serves as both soundRes
 * and effectSoundRes.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class BlankPentagonItem extends ShapeItem {

    public final SplashActivity activity;

    public BlankPentagonItem(SplashActivity activity) {
        this.activity = activity;

        // Takes the activity's current pendingCount as this id and then increments it, so a count
        // of 4 gives id 4 and leaves 5 for the next item built.
        this.id = activity.pendingCount++;
        this.name = "Pentagon";
        this.subtitle = "";
        this.note = "";
        this.description = "Pentagon";

        this.imageRes = R.drawable.ic_shape_blank_pentagon;

        this.soundRes = R.raw.phonic_pentagon__us_1;
        this.effectSoundRes = R.raw.phonic_pentagon__us_1;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Pentagon";
        this.category = "Blank";

        this.blankImageRes = R.drawable.ic_shape_bitmap_pentagon;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_pentagon;
        this.selected = false;
    }
}
