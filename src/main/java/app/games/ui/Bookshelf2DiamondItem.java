package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

/**
 * The second bookshelf diamond "Thing" entry. It is identical to the first apart from its name and
 * picture, and uses the same sounds and outline images.
 */
public class Bookshelf2DiamondItem extends ShapeItem {
    public final SplashActivity activity;

    public Bookshelf2DiamondItem(SplashActivity activity) {
        this.activity = activity;
        // Post-increments the shared counter. Two bookshelf items built back to back therefore
        // receive consecutive ids.
        id = this.activity.pendingCount++;

        name = "Bookshelf 2";
        altName = "";
        altDescription = "";
        description = "Diamond object";

        imageRes = R.drawable.ic_shape_diamond_bookshelf_2;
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
