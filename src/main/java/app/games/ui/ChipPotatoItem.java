package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

/**
 * A triangle "Thing" entry. It shares the triangle phonic sound, blank match image and bitmap hint
 * with both bread items.
 */
public class ChipPotatoItem extends ShapeItem {
    public final SplashActivity activity;

    public ChipPotatoItem(SplashActivity activity) {
        this.activity = activity;
        // Reads pendingCount and then increments it, so this entry's id shifts if items before it
        // are added or removed.
        id = this.activity.pendingCount++;

        name = "Chip potato";
        altName = "";
        altDescription = "";
        description = "Triangle object";

        imageRes = R.drawable.ic_shape_triangle_chip_potatao;
        phonicSoundRes = R.raw.phonic_triangle__us_1;
        tapSoundRes = R.raw.effect_page_flip;

        colorHex = "#FF0000";
        displayType = 0;
        shapeName = "Triangle";
        itemKind = "Thing";
        matchImageRes = R.drawable.ic_shape_blank_triangle;
        hintImageRes = R.drawable.ic_shape_bitmap_triangle;
        completed = false;
    }
}
