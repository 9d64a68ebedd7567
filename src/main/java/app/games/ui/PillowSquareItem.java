package app.games.ui;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

/**
 * A square "Thing" entry. The match image is the blank square and the hint is the square bitmap;
 * tapping plays the page-flip effect.
 */
public class PillowSquareItem extends ShapeItem {
    public final SplashActivity activity;

    public PillowSquareItem(SplashActivity activity) {
        this.activity = activity;
        // Sequential id from the activity. The counter increases once for each item constructed.
        id = this.activity.pendingCount++;

        name = "Pillow";
        altName = "";
        altDescription = "";
        description = "Square object";

        imageRes = R.drawable.ic_shape_square_pillow;
        phonicSoundRes = R.raw.phonic_square__us_1;
        tapSoundRes = R.raw.effect_page_flip;

        colorHex = "#FF0000";
        displayType = 0;
        shapeName = "Square";
        itemKind = "Thing";
        matchImageRes = R.drawable.ic_shape_blank_square;
        hintImageRes = R.drawable.ic_shape_bitmap_square;
        completed = false;
    }
}
