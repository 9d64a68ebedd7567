/*
 * Builds a triangle "Thing" entry of type 0 whose picture is the chip potato drawable. It is
 * paired with the blank and bitmap triangle outlines, speaks the triangle phonic and plays the
 * page-flip effect when tapped.
 */
package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

public class ChipPotatoItem extends ShapeItem {
    public final SplashActivity activity;

    public ChipPotatoItem(SplashActivity activity) {
        this.activity = activity;
        // The shared pendingCount both supplies this id and is raised by one, so every entry built
        // from the same activity gets a different id.
        id = this.activity.pendingCount++;

        name = "Chip potato";
        altName = "";
        altDescription = "";
        description = "Triangle object";

        imageRes = R.drawable.ic_shape_triangle_chip_potatao;
        soundRes = R.raw.phonic_triangle__us_1;
        effectSoundRes = R.raw.effect_page_flip;

        colorHex = "#FF0000";
        type = 0;
        shapeName = "Triangle";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_triangle;
        bitmapImageRes = R.drawable.ic_shape_bitmap_triangle;
        completed = false;
    }
}
