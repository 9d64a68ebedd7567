/*
 * Builds a type 0 "Thing" entry for a pentagon shown by the window drawable, with the blank and
 * bitmap pentagon outlines as its match and hint. The pentagon phonic is its sound and the page
 * flip its tap effect.
 */
package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

public class WindowPentagonItem extends ShapeItem {
    public final SplashActivity activity;

    public WindowPentagonItem(SplashActivity activity) {
        this.activity = activity;
        // Consumes one value of the shared counter, so this id differs from every other entry's
        // built from the same activity.
        id = this.activity.pendingCount++;

        name = "Window";
        altName = "";
        altDescription = "";
        description = "Pentagon object";

        imageRes = R.drawable.ic_shape_pentagon_windown;
        soundRes = R.raw.phonic_pentagon__us_1;
        effectSoundRes = R.raw.effect_page_flip;

        colorHex = "#FF0000";
        type = 0;
        shapeName = "Pentagon";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_pentagon;
        bitmapImageRes = R.drawable.ic_shape_bitmap_pentagon;
        completed = false;
    }
}
