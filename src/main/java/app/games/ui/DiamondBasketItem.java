/*
 * Defines one fixed shape-game entry, a basket filed under the diamond shape, by setting ShapeItem
 * fields in the constructor; its diamond blank, bitmap and phonic resources match those of
 * BlockDiamondItem.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class DiamondBasketItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public DiamondBasketItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
        // Reads pendingCount as this item's id and then adds one, so ids follow the order in which
        // the items are constructed.
        this.id = this.splashActivity.pendingCount++;
        this.name = "Basket";
        this.description = "";
        this.hint = "";
        this.caption = "Diamond object";
        this.imageRes = R.drawable.ic_shape_diamond_basket;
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
