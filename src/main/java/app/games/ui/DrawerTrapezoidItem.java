/*
 * Defines a trapezoid "Thing" entry of type 0 pictured by the drawer drawable. Its blank and
 * bitmap slots hold the trapezoid outlines, its sound is the trapezoid phonic and its tap effect
 * is the page flip.
 */
package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

public class DrawerTrapezoidItem extends ShapeItem {
    public final SplashActivity activity;

    public DrawerTrapezoidItem(SplashActivity activity) {
        this.activity = activity;
        // Uses the activity's counter value before incrementing it, so this entry's id is one less
        // than the counter afterwards.
        id = this.activity.pendingCount++;

        name = "Drawer";
        altName = "";
        altDescription = "";
        description = "Trapezoid object";

        imageRes = R.drawable.ic_shape_trapezoid_drawer;
        soundRes = R.raw.phonic_trapezoid__us_1;
        effectSoundRes = R.raw.effect_page_flip;

        colorHex = "#FF0000";
        type = 0;
        shapeName = "Trapezoid";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_trapezoid;
        bitmapImageRes = R.drawable.ic_shape_bitmap_trapezoid;
        completed = false;
    }
}
