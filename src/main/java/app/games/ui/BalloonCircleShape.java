/*
 * Builds the balloon entry as a circle-shaped thing by filling every inherited ShapeItem field in
 * the constructor. The entry pairs the balloon picture with the circle phonic, the page-flip
 * effect and the circle blank and bitmap outlines.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class BalloonCircleShape extends ShapeItem {
    public final SplashActivity activity;

    public BalloonCircleShape(SplashActivity activity) {
        this.activity = activity;
        // Reads the activity's shared pendingCount and then increments it. If the counter is 3,
        // this item gets id 3 and the next item built gets 4.
        this.id = activity.pendingCount++;
        this.name = "Balloon";
        this.description = "";
        this.subtitle = "";
        this.caption = "Circle object";
        this.imageRes = R.drawable.ic_shape_circle_balloon;
        this.soundRes = R.raw.phonic_circle__us_2;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Circle";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_circle;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_circle;
        this.completed = false;
    }
}
