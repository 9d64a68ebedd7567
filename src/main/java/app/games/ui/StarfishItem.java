/*
 * Describes the "Starfish" entry, a Star in "Thing", with a starfish picture, the star phonic with
 * the page-flip effect, and the blank and bitmap star drawables.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class StarfishItem extends ShapeItem {

    public final SplashActivity activity;

    public StarfishItem(SplashActivity activity) {
        this.activity = activity;

        // Takes pendingCount as the id and then increments it, so items built one after another
        // get consecutive ids.
        this.id = activity.pendingCount++;
        this.name = "Starfish";
        this.subtitle = "";
        this.note = "";
        this.description = "Star object";

        this.imageRes = R.drawable.ic_shape_star_starfish;

        this.soundRes = R.raw.phonic_star__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Star";
        this.category = "Thing";

        this.blankImageRes = R.drawable.ic_shape_blank_star;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_star;
        this.selected = false;
    }
}
