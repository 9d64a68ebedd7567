/*
 * A diamond "Thing" entry of type 0 showing the second bookshelf picture, paired with the blank
 * and bitmap diamond outlines. The diamond phonic is its spoken sound and tapping plays the
 * page-flip effect.
 */
package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

public class Bookshelf2DiamondItem extends ShapeItem {
    public final SplashActivity activity;

    public Bookshelf2DiamondItem(SplashActivity activity) {
        this.activity = activity;
        // The id is read from the shared pendingCount before the increment, so each entry built
        // gets the next number after the one before it.
        id = this.activity.pendingCount++;

        name = "Bookshelf 2";
        altName = "";
        altDescription = "";
        description = "Diamond object";

        imageRes = R.drawable.ic_shape_diamond_bookshelf_2;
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
