/*
 * Defines one fixed shape-game entry, a dart board filed under the circle shape, by setting
 * ShapeItem fields in the constructor; its circle blank, bitmap and phonic resources match those
 * of SteeringCircleItem.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class DartBoardCircleItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public DartBoardCircleItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
        // The id comes from the activity's pendingCount before it is increased, e.g. a count of 3
        // gives id 3 and leaves 4 behind.
        this.id = this.splashActivity.pendingCount++;
        this.name = "Dart board";
        this.description = "";
        this.hint = "";
        this.caption = "Circle object";
        this.imageRes = R.drawable.ic_shape_circle_dart_board;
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
