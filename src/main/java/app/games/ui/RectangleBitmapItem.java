/*
 * Builds a ShapeItem for the rectangle outline whose main and effect sounds are both the spoken
 * rectangle name, and numbers it from the SplashActivity's counter.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class RectangleBitmapItem extends ShapeItem {
    public final SplashActivity activity;

    public RectangleBitmapItem(SplashActivity activity) {
        this.activity = activity;
        // The post-increment hands out the counter's value and then advances it: with pendingCount
        // at 8, this item gets id 8 and leaves 9.
        this.id = this.activity.pendingCount++;
        this.name = "Rectangle";
        this.description = "";
        this.extraText = "";
        this.caption = "Rectangle";
        this.imageRes = R.drawable.ic_shape_bitmap_rectangle;
        // The same phonic clip serves as both sounds, so either playback path speaks the shape's
        // name.
        this.soundRes = R.raw.phonic_rectangle__us_1;
        this.effectSoundRes = R.raw.phonic_rectangle__us_1;
        this.colorHex = "#FF0000";
        this.type = 2;
        this.shapeName = "Rectangle";
        this.category = "Bitmap";
        this.blankImageRes = R.drawable.ic_shape_blank_rectangle;
        this.bitmapImageRes = R.drawable.ic_shape_blank_rectangle;
        this.selected = false;
    }
}
