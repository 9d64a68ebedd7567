/*
 * Builds the candle entry as a heart-shaped thing. The constructor fills the ShapeItem fields with
 * the candle picture, the heart phonic, the page-flip effect sound and the heart blank and bitmap
 * outlines.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class CandleHeartShape extends ShapeItem {
    public final SplashActivity activity;

    public CandleHeartShape(SplashActivity activity) {
        this.activity = activity;
        // The id is the counter's value before the increment. With pendingCount at 12, the id is
        // 12 and the counter becomes 13.
        this.id = activity.pendingCount++;
        this.name = "Candle";
        this.description = "";
        this.subtitle = "";
        this.caption = "Heart object";
        this.imageRes = R.drawable.ic_shape_heart_candle;
        this.soundRes = R.raw.phonic_heart__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Heart";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_heart;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_heart;
        this.completed = false;
    }
}
