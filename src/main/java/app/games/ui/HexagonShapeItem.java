/*
 * Fixed data for the hexagon-shaped "Bookshelf" picture: image, phonics and page-flip sounds,
 * blank and bitmap outline images, red color, type 0, category "Thing", unlocked.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class HexagonShapeItem extends ShapeItem {
    public final SplashActivity activity;
    public HexagonShapeItem(SplashActivity activity)
    {
        super();
        this.activity = activity;
        // Post-increment takes the activity's current pendingCount as this item's id and then
        // advances it; with pendingCount at 7 the id is 7 and the next item created gets 8.
        id = this.activity.pendingCount++;
        name = "Bookshelf";
        subtitle = "";
        hint = "";
        description = "Hexagon object";
        imageRes = R.drawable.ic_shape_hexagon_bookshelf;
        soundRes = R.raw.phonic_hexagon__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Hexagon";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_hexagon;
        bitmapImageRes = R.drawable.ic_shape_bitmap_hexagon;
        locked = false;
    }
}
