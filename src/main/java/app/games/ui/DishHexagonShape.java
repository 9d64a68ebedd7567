/*
 * Builds a second dish entry, this time as a hexagon-shaped thing. It has the same name as the
 * circle dish but uses the hexagon picture, phonic and outlines, so the two entries differ by id
 * and shape.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class DishHexagonShape extends ShapeItem {
    public final SplashActivity activity;

    public DishHexagonShape(SplashActivity activity) {
        this.activity = activity;
        // Reads pendingCount before raising it. If the counter holds 8, this item's id is 8 and
        // the counter becomes 9.
        this.id = activity.pendingCount++;
        this.name = "Dish";
        this.description = "";
        this.subtitle = "";
        this.caption = "Hexagon object";
        this.imageRes = R.drawable.ic_shape_hexagon_dish;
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
