/*
 * Builds the draught entry as a hexagon-shaped thing. The constructor sets the ShapeItem fields to
 * the draught picture, the hexagon phonic with the page-flip effect, and the hexagon blank and
 * bitmap outlines.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class DraughtHexagonShape extends ShapeItem {
    public final SplashActivity activity;

    public DraughtHexagonShape(SplashActivity activity) {
        this.activity = activity;
        // The id is drawn from the shared counter, which then grows by one. For example, 11
        // becomes the id and the counter becomes 12.
        this.id = activity.pendingCount++;
        this.name = "Draught";
        this.description = "";
        this.subtitle = "";
        this.caption = "Hexagon object";
        this.imageRes = R.drawable.ic_shape_hexagon_draught;
        this.soundRes = R.raw.phonic_hexagon__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Hexagon";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_hexagon;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_hexagon;
        this.completed = false;
    }
}
