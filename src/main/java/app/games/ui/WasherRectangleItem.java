/*
 * Defines one fixed shape-game entry, a washer filed under the rectangle shape, by setting
 * ShapeItem fields in the constructor; its rectangle blank, bitmap and phonic resources match
 * those of WindowRectangleItem.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class WasherRectangleItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public WasherRectangleItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
        // Reads pendingCount as the id and then increments it, so a count of 12 gives id 12 and
        // leaves 13 for the next item.
        this.id = this.splashActivity.pendingCount++;
        this.name = "Washer";
        this.description = "";
        this.hint = "";
        this.caption = "Rectangle object";
        this.imageRes = R.drawable.ic_shape_rectangle_washer;
        this.soundRes = R.raw.phonic_rectangle__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Rectangle";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_rectangle;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_rectangle;
        this.selected = false;
    }
}
