/*
 * Builds a star entry in the "Bitmap" category with type 2, showing the bitmap star drawable. Its
 * effect sound repeats the star phonic rather than the page-flip effect.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class StarShape extends ShapeItem {
    public final SplashActivity activity;

    public StarShape(SplashActivity activity) {
        this.activity = activity;
        // The id is the counter before the increment. With pendingCount at 1, the id is 1 and the
        // counter becomes 2.
        this.id = activity.pendingCount++;
        this.name = "Star";
        this.description = "";
        this.subtitle = "";
        this.caption = "Star";
        this.imageRes = R.drawable.ic_shape_bitmap_star;
        this.soundRes = R.raw.phonic_star__us_1;
        this.effectSoundRes = R.raw.phonic_star__us_1;
        this.colorHex = "#FF0000";
        this.type = 2;
        this.shapeName = "Star";
        this.category = "Bitmap";
        // The blank and bitmap image slots both point to the blank star drawable.
        this.blankImageRes = R.drawable.ic_shape_blank_star;
        this.bitmapImageRes = R.drawable.ic_shape_blank_star;
        this.completed = false;
    }
}
