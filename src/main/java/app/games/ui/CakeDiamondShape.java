/*
 * Builds one shape-game entry: a cake picture whose shape is a diamond, in the "Thing" category
 * with type 0, using the diamond phonic and the diamond blank and bitmap drawables.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class CakeDiamondShape extends ShapeItem {
    public final SplashActivity activity;
    public CakeDiamondShape(SplashActivity activity) {
        this.activity = activity;
        // id is the old pendingCount; the activity's counter then moves up by one.
        id = activity.pendingCount++;
        name = "Cake";
        label = "Diamond object";
        subtitle = "";
        hint = "";
        imageRes = R.drawable.ic_shape_diamond_cake;
        soundRes = R.raw.phonic_diamond__us_4;
        effectSoundRes = R.raw.effect_page_flip;
        blankImageRes = R.drawable.ic_shape_blank_diamond;
        bitmapImageRes = R.drawable.ic_shape_bitmap_diamond;
        colorHex = "#FF0000";
        category = "Thing";
        type = 0;
        // shapeName holds the geometric shape, which differs from the object name "Cake".
        shapeName = "Diamond";
        selected = false;
    }
}
