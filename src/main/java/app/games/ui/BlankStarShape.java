/*
 * Builds a star entry in the "Blank" category with type 0, showing the blank star drawable. Its
 * effect sound is the same star phonic as its main sound, not the page-flip used by the "Thing"
 * entries.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class BlankStarShape extends ShapeItem {
    public final SplashActivity activity;

    public BlankStarShape(SplashActivity activity) {
        this.activity = activity;
        // Post-increment gives this item the counter's current value, so a counter at 9 yields id
        // 9 and leaves 10.
        this.id = activity.pendingCount++;
        this.name = "Star";
        this.description = "";
        this.subtitle = "";
        this.caption = "Star";
        this.imageRes = R.drawable.ic_shape_blank_star;
        this.soundRes = R.raw.phonic_star__us_1;
        this.effectSoundRes = R.raw.phonic_star__us_1;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Star";
        this.category = "Blank";
        // The blank and bitmap image slots both point to the bitmap star drawable.
        this.blankImageRes = R.drawable.ic_shape_bitmap_star;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_star;
        this.completed = false;
    }
}
