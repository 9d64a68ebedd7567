/*
 * Describes a plain diamond in the "Blank" category, using the blank diamond drawable as its main
 * image and the bitmap diamond drawable for both other image slots.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class DiamondItem2 extends ShapeItem {
    public DiamondItem2(SplashActivity act) {
        super();

        activity = act;

        id = activity.pendingCount++;

        name = "Diamond";
        label = "";
        hint = "";
        description = "Diamond"; // Diamond
        imageRes = R.drawable.ic_shape_blank_diamond;
        soundRes = R.raw.phonic_diamond__us_4;
        // Unlike the "Thing" items, the effect sound is the spoken diamond clip rather than the
        // page flip.
        effectSoundRes = R.raw.phonic_diamond__us_4;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Diamond";
        category = "Blank";
        blankImageRes = R.drawable.ic_shape_bitmap_diamond;
        bitmapImageRes = R.drawable.ic_shape_bitmap_diamond; // Bitmap object
        locked = false;
    }

    public final SplashActivity activity;
}
