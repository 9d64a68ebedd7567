/*
 * Defines one fixed shape-game entry, a window filed under the rectangle shape, by setting
 * ShapeItem fields in the constructor; it uses the same rectangle blank, bitmap and phonic
 * resources as WasherRectangleItem.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class WindowRectangleItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public WindowRectangleItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
        // The id is whatever pendingCount holds before the increment, so ids follow the order in
        // which the activity's items are constructed.
        this.id = this.splashActivity.pendingCount++;
        this.name = "Window";
        this.description = "";
        this.hint = "";
        this.caption = "Rectangle object";
        this.imageRes = R.drawable.ic_shape_rectangle_window;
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
