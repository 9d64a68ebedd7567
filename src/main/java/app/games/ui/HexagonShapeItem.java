package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.kids.games.model.ShapeItem;

/**
 * Hexagon item shown as a bookshelf picture.
 */
public class HexagonShapeItem extends ShapeItem {
    public final SplashActivity activity;
    public HexagonShapeItem(SplashActivity activity)
    {
        super();
        this.activity = activity;
        // The id is the activity's current pendingCount, which is then incremented, so ids follow
        // construction order. If pendingCount is 5, this item gets 5 and the counter becomes 6.
        id = this.activity.pendingCount++;
        name = "Bookshelf";
        subtitle = "";
        hint = "";
        description = "Hexagon object";
        imageResId = R.drawable.ic_shape_hexagon_bookshelf;
        soundResId = R.raw.phonic_hexagon__us_1;
        effectResId = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        typeIndex = 0;
        shapeName = "Hexagon";
        category = "Thing";
        blankResId = R.drawable.ic_shape_blank_hexagon;
        bitmapResId = R.drawable.ic_shape_bitmap_hexagon;
        locked = false;
    }
}
