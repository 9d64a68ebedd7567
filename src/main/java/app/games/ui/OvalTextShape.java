/*
 * Builds the oval "shaped things" entry of the "Text" category; its main image is the blank oval,
 * its other two images are day drawables, and its effect sound is a page flip.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class OvalTextShape extends ShapeItem{
    public final SplashActivity activity;
    public OvalTextShape(SplashActivity activity) {
        this.activity = activity;
        // Same pendingCount rule as the other shape entries: the old value becomes the id.
        id = activity.pendingCount++;
        name = "Oval";
        label = "shaped things";
        subtitle = "";
        hint = "";
        imageRes = R.drawable.ic_shape_blank_oval;
        soundRes = R.raw.phonic_oval__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        blankImageRes = R.drawable.ic_day_wood_monday;
        bitmapImageRes = R.drawable.ic_day_monday;
        colorHex = "#FF0000";
        category = "Text";
        // Type 3, like the other "shaped things" entries of the "Text" category; the word entries
        // use 1.
        type = 3;
        shapeName = "Oval";
        selected = false;
    }
}
