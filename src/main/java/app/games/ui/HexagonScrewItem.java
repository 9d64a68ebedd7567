/*
 * Holds the fixed data for the "Screw" entry, a Hexagon in "Thing": a screw picture, the hexagon
 * phonic with the page-flip effect, and the blank and bitmap hexagon drawables that the wood
 * puzzle entry also uses.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class HexagonScrewItem extends ShapeItem {

    public final SplashActivity activity;

    public HexagonScrewItem(SplashActivity activity) {
        this.activity = activity;

        // Takes pendingCount as the id and then increments it; with a count of 7, this item gets
        // id 7 and the next one 8.
        this.id = activity.pendingCount++;
        this.name = "Screw";
        this.subtitle = "";
        this.note = "";
        this.description = "Hexagon object";

        this.imageRes = R.drawable.ic_shape_hexagon_screw;

        this.soundRes = R.raw.phonic_hexagon__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;

        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Hexagon";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_hexagon;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_hexagon;
        this.selected = false;
    }
}
