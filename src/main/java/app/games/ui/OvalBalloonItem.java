/*
 * Describes the balloon as an oval example in a ShapeItem, with its drawables and sounds, and
 * takes the next id from the SplashActivity.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class OvalBalloonItem extends ShapeItem {
    public final SplashActivity activity;

    public OvalBalloonItem(SplashActivity activity) {
        this.activity = activity;
        // Ids follow construction order because the counter is read before it is advanced: 3 here
        // means the next item gets 4.
        this.id = this.activity.pendingCount++;
        this.name = "Balloon";
        this.description = "";

        this.extraText = "";
        this.caption = "Oval object";
        this.imageRes = R.drawable.ic_shape_oval_balloon_1;
        // The main sound speaks the oval name, and the effect sound is the page flip clip.
        this.soundRes = R.raw.phonic_oval__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Oval";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_oval;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_oval;
        this.selected = false;
    }
}
