/*
 * Defines one fixed shape-game entry, a block filed under the diamond shape as a "Diamond object",
 * by setting the inherited ShapeItem fields in the constructor to its name, diamond drawables and
 * sounds.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class BlockDiamondItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public BlockDiamondItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
        // The id is read from the activity's shared pendingCount before the post-increment, so a
        // counter at 5 gives this item id 5 and leaves 6 for the next item built.
        this.id = this.splashActivity.pendingCount++;
        this.name = "Block";
        this.description = "";
        this.hint = "";
        this.caption = "Diamond object";
        this.imageRes = R.drawable.ic_shape_diamond_block;
        this.soundRes = R.raw.phonic_diamond__us_4;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Diamond";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_diamond;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_diamond;
        this.selected = false;
    }
}
