/*
 * Defines a type 0 "Thing" entry for a diamond, pictured by the first bookshelf drawable and
 * matched against the blank and bitmap diamond outlines. It speaks the diamond phonic and uses the
 * page-flip effect.
 */
package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

public class BookshelfDiamondItem extends ShapeItem {
    public final SplashActivity activity;

    public BookshelfDiamondItem(SplashActivity activity) {
        this.activity = activity;
        // Post-increment hands this entry the counter's current value and leaves the next value
        // for whichever entry is constructed after it.
        id = this.activity.pendingCount++;

        name = "Bookshelf 1";
        altName = "";
        altDescription = "";
        description = "Diamond object";

        imageRes = R.drawable.ic_shape_diamond_bookshelf_1;
        soundRes = R.raw.phonic_diamond__us_4;
        effectSoundRes = R.raw.effect_page_flip;

        colorHex = "#FF0000";
        type = 0;
        shapeName = "Diamond";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_diamond;
        bitmapImageRes = R.drawable.ic_shape_bitmap_diamond;
        completed = false;
    }
}
