/*
 * Fills a ShapeItem for the blank rectangle, with matching main and effect sounds, and takes its
 * id from the SplashActivity's running counter.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class RectangleBlankItem extends ShapeItem {
    public final SplashActivity activity;

    public RectangleBlankItem(SplashActivity activity) {
        this.activity = activity;
        // Ids follow construction order because the counter is read before the increment: a
        // counter at 1 gives id 1 and becomes 2.
        this.id = this.activity.pendingCount++;
        this.name = "Rectangle";
        this.description = "";
        this.extraText = "";
        this.caption = "Rectangle";
        this.imageRes = R.drawable.ic_shape_blank_rectangle;
        // The main sound and the effect sound are both the spoken rectangle name.
        this.soundRes = R.raw.phonic_rectangle__us_1;
        this.effectSoundRes = R.raw.phonic_rectangle__us_1;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Rectangle";
        this.category = "Blank";
        this.blankImageRes = R.drawable.ic_shape_bitmap_rectangle;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_rectangle;
        this.selected = false;
    }
}
