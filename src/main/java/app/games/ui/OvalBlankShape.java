/*
 * Builds the oval entry of the "Blank" category with type 0; its main image is the blank oval, and
 * both of its sounds are the oval phonic.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class OvalBlankShape extends ShapeItem{
    public final SplashActivity activity;
    public OvalBlankShape(SplashActivity activity) {
        this.activity = activity;
        id = activity.pendingCount++;
        name = "Oval";
        label = "Oval";
        subtitle = "";
        hint = "";
        imageRes = R.drawable.ic_shape_blank_oval;
        soundRes = R.raw.phonic_oval__us_1;
        effectSoundRes = R.raw.phonic_oval__us_1;
        // blankImageRes and bitmapImageRes both use the bitmap drawable, while imageRes uses the blank one.
        blankImageRes = R.drawable.ic_shape_bitmap_oval;
        bitmapImageRes = R.drawable.ic_shape_bitmap_oval;
        colorHex = "#FF0000";
        category = "Blank";
        type = 0;
        // Written as a literal rather than copied from name; the two match now, so renaming the
        // entry means changing both.
        shapeName = "Oval";
        selected = false;
    }
}
