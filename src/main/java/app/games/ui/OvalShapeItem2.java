/*
 * Fixed data for the oval-shaped "Badminton" picture: image, phonics and page-flip sounds, blank
 * and bitmap oval images, red color, type 0, category "Thing", unlocked.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class OvalShapeItem2 extends ShapeItem {
    public final SplashActivity activity;
    public OvalShapeItem2(SplashActivity activity)
    {
        super();
        this.activity = activity;
        // Post-increment takes the activity's current pendingCount as this item's id and advances
        // it; with pendingCount at 9 the id is 9 and the counter becomes 10.
        id = this.activity.pendingCount++;
        name = "Badminton";
        subtitle = "";
        hint = "";
        description = "Oval object";
        imageRes = R.drawable.ic_shape_oval_badminton;
        soundRes = R.raw.phonic_oval__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        colorHex = "#FF0000";
        type = 0;
        shapeName = "Oval";
        category = "Thing";
        blankImageRes = R.drawable.ic_shape_blank_oval;
        bitmapImageRes = R.drawable.ic_shape_bitmap_oval;
        locked = false;
    }
}
