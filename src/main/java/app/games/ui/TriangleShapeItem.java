/*
 * Fixed data for the triangle-shaped "Warning sign" picture: image, phonics and page-flip sounds,
 * blank and bitmap triangle images, red color, type 0, category "Thing", unlocked.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class TriangleShapeItem extends ShapeItem {
    public final SplashActivity activity;
    public TriangleShapeItem(SplashActivity activity)
    {
        super();
        this.activity = activity;
        // Post-increment hands out the activity's current pendingCount as the id and advances it;
        // with pendingCount at 3 this item gets 3 and the next one created gets 4.
        id = this.activity.pendingCount++;
        name = "Warning sign";
        subtitle = "";
        hint = "";
        description = "Triangle object";
        imageRes = R.drawable.ic_shape_triangle_warning_board;
        soundRes = R.raw.phonic_triangle__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Triangle";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_triangle;
        bitmapImageRes = R.drawable.ic_shape_bitmap_triangle;
        locked = false;
    }
}
