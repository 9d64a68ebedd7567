/*
 * Describes the life buoy as a circle example in a ShapeItem, with its sounds and images, numbered
 * from the SplashActivity's pendingCount.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class CircleLifebuoyItem extends ShapeItem {
    public final SplashActivity activity;

    public CircleLifebuoyItem(SplashActivity activity) {
        this.activity = activity;
        // The post-increment makes ids follow construction order: a counter at 2 gives this item
        // id 2 and becomes 3.
        this.id = this.activity.pendingCount++;
        this.name = "Life buoy";
        this.description = "";
        this.extraText = "";
        this.caption = "Circle object";
        this.imageRes = R.drawable.ic_shape_circle_lifebuoy;
        // The circle's spoken name plays as the main sound, and the page flip clip is the separate
        // effect sound.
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
