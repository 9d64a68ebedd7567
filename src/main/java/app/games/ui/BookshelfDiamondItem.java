package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

/**
 * A diamond "Thing" entry. It shares the diamond phonic sound and blank outline with the other
 * diamond items, and tapping plays the page-flip effect.
 */
public class BookshelfDiamondItem extends ShapeItem {
    public final SplashActivity activity;

    public BookshelfDiamondItem(SplashActivity activity) {
        this.activity = activity;
        // The id is the current pendingCount, which is then incremented. Ids therefore depend on
        // the order in which SplashActivity builds these items.
        id = this.activity.pendingCount++;

        name = "Bookshelf 1";
        altName = "";
        altDescription = "";
        description = "Diamond object";

        imageRes = R.drawable.ic_shape_diamond_bookshelf_1;
        phonicSoundRes = R.raw.phonic_diamond__us_4;
        tapSoundRes = R.raw.effect_page_flip;

        colorHex = "#FF0000";
        displayType = 0;
        shapeName = "Diamond";
        itemKind = "Thing";
        matchImageRes = R.drawable.ic_shape_blank_diamond;
        hintImageRes = R.drawable.ic_shape_bitmap_diamond;
        completed = false;
    }
}
