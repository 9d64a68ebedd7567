/*
 * Builds the water melon entry as a triangle-shaped thing. The constructor fills the ShapeItem
 * fields with the water melon picture, the triangle phonic, the page-flip effect and the triangle
 * blank and bitmap outlines.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class WaterMelonTriangleShape extends ShapeItem {
    public final SplashActivity activity;

    public WaterMelonTriangleShape(SplashActivity activity) {
        this.activity = activity;
        // Uses pendingCount as the id before bumping it. If the counter reads 10, this entry is id
        // 10 and the next one is 11.
        this.id = activity.pendingCount++;
        this.name = "Water melon";
        this.description = "";
        this.subtitle = "";
        this.caption = "Triangle object";
        this.imageRes = R.drawable.ic_shape_triangle_water_melon;
        this.soundRes = R.raw.phonic_triangle__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Triangle";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_triangle;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_triangle;
        this.completed = false;
    }
}
