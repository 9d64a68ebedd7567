/*
 * Defines a star entry in the "Text" category with type 3. It borrows the Monday day drawables for
 * its blank and bitmap images.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class StarShapeItem extends ShapeItem {
    public final SplashActivity activity;
    public StarShapeItem(final SplashActivity activity) {
        this.activity = activity;
        id = activity.pendingCount++;
        name = "Star";
        sound = "";
        title = "";
        contentDescription = "shaped things";
        // The main image is the blank star drawable, while the blank and bitmap images are shared
        // with the Monday pentagon entry.
        imageRes = R.drawable.ic_shape_blank_star;
        soundRes = R.raw.phonic_star__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 3;
        shapeName = "Star";
        category = "Text";
        blankImageRes = R.drawable.ic_day_wood_monday;
        bitmapImageRes = R.drawable.ic_day_monday;
        unlocked = false;
    }
}
