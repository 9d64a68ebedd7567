/*
 * Describes the "Coin" entry, a Circle in "Thing", with fixed name, picture, circle phonic,
 * page-flip effect, and the blank and bitmap circle drawables.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class CoinCircleItem extends ShapeItem {

    public final SplashActivity activity;

    public CoinCircleItem(SplashActivity activity) {
        this.activity = activity;

        // The id comes from pendingCount before it is incremented, so a count of 0 gives id 0 and
        // leaves 1.
        this.id = activity.pendingCount++;
        this.name = "Coin";
        this.subtitle = "";
        this.note = "";
        this.description = "Circle object";

        this.imageRes = R.drawable.ic_shape_circle_coin;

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
