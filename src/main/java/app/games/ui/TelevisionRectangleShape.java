/*
 * Builds the television entry as a rectangle-shaped thing. The constructor sets every ShapeItem
 * field: the TV picture, the rectangle phonic with the page-flip effect, and the rectangle blank
 * and bitmap outlines.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class TelevisionRectangleShape extends ShapeItem {
    public final SplashActivity activity;

    public TelevisionRectangleShape(SplashActivity activity) {
        this.activity = activity;
        // Draws the next number from the shared counter on SplashActivity. A value of 14 becomes
        // this id and the counter moves on to 15.
        this.id = activity.pendingCount++;
        this.name = "Television";
        this.description = "";
        this.subtitle = "";
        this.caption = "Rectangle object";
        this.imageRes = R.drawable.ic_shape_rectangle_tv;
        this.soundRes = R.raw.phonic_rectangle__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Rectangle";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_rectangle;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_rectangle;
        this.completed = false;
    }
}
