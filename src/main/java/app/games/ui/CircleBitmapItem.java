/*
 * Builds a ShapeItem for the plain circle shape: its spoken name, red colour string, drawable
 * variants and an id drawn from the SplashActivity's running counter.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class CircleBitmapItem extends ShapeItem {
    public final SplashActivity activity;

    public CircleBitmapItem(SplashActivity activity) {
        this.activity = activity;
        // The post-increment hands out the counter's current value and then advances it, so
        // construction order decides ids: with pendingCount at 5, this item gets 5 and leaves 6.
        this.id = this.activity.pendingCount++;
        this.name = "Circle";
        this.description = "";
        this.extraText = "";
        this.caption = "Circle";
        this.imageRes = R.drawable.ic_shape_bitmap_circle;
        this.soundRes = R.raw.phonic_circle__us_2;
        this.effectSoundRes = R.raw.phonic_circle__us_2;
        this.colorHex = "#FF0000";
        this.type = 2;
        this.shapeName = "Circle";
        this.category = "Bitmap";
        this.blankImageRes = R.drawable.ic_shape_blank_circle;
        this.bitmapImageRes = R.drawable.ic_shape_blank_circle;
        this.selected = false;
    }
}
