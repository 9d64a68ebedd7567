/*
 * Defines one fixed shape-game entry, a steering wheel filed under the circle shape, by setting
 * ShapeItem fields in the constructor; its circle blank, bitmap and phonic resources match those
 * of DartBoardCircleItem.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class SteeringCircleItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public SteeringCircleItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
        // The id is taken from pendingCount before it is increased, so an item built when the
        // count is 4 gets id 4 and leaves 5.
        this.id = this.splashActivity.pendingCount++;
        this.name = "Steering";
        this.description = "";
        this.hint = "";
        this.caption = "Circle object";
        this.imageRes = R.drawable.ic_shape_circle_steering;
        this.soundRes = R.raw.phonic_circle__us_2;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Circle";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_circle;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_circle;
        this.selected = false;
    }
}
