package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.core.model.ShapeItem;

/**
 * Circle "Thing" entry. It uses the same circle sound and blank/bitmap images as
 * DartBoardCircleItem.
 */
public class SteeringCircleItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public SteeringCircleItem(SplashActivity paramSplashActivity) {
        this.splashActivity = paramSplashActivity;
        // The post-increment hands out the current counter value, so reordering constructions
        // changes every later id.
        this.id = this.splashActivity.pendingCount++;
        this.name = "Steering";
        this.description = "";
        this.hint = "";
        this.caption = "Circle object";
        this.imageResId = R.drawable.ic_shape_circle_steering;
        this.soundResId = R.raw.phonic_circle__us_2;
        this.effectResId = R.raw.effect_page_flip;
        this.colorCode = "#FF0000";
        this.type = 0;
        this.shapeName = "Circle";
        this.category = "Thing";
        this.blankImageResId = R.drawable.ic_shape_blank_circle;
        this.bitmapImageResId = R.drawable.ic_shape_bitmap_circle;
        this.selected = false;
    }
}
