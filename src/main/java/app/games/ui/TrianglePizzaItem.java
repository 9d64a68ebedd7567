/*
 * Builds a ShapeItem for the pizza as a triangle example and draws its id from the
 * SplashActivity's running counter.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class TrianglePizzaItem extends ShapeItem {
    public final SplashActivity activity;

    public TrianglePizzaItem(SplashActivity activity) {
        this.activity = activity;
        // The post-increment hands out consecutive ids: if pendingCount is 20, this item gets 20
        // and the counter becomes 21.
        this.id = this.activity.pendingCount++;
        this.name = "Pizza";
        this.description = "";
        this.extraText = "";
        this.caption = "Triangle object";
        this.imageRes = R.drawable.ic_shape_triangle_pizza;
        // The main sound speaks the triangle name, and the effect sound is the page flip clip.
        this.soundRes = R.raw.phonic_triangle__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Triangle";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_triangle;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_triangle;
        this.selected = false;
    }
}
