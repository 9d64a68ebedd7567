/*
 * Builds one shape-game entry: a post-it note picture whose shape is a square, category "Thing",
 * type 0, with the square phonic and square blank and bitmap drawables.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class NotePostItSquareShape extends ShapeItem {
    public final SplashActivity activity;
    public NotePostItSquareShape(SplashActivity activity) {
        this.activity = activity;
        // Uses the counter's value before incrementing it, so a count of 2 gives id 2 and leaves 3
        // behind.
        id = activity.pendingCount++;
        name = "Note post it";
        label = "Square object";
        subtitle = "";
        hint = "";
        imageRes = R.drawable.ic_shape_square_post_it_note;
        soundRes = R.raw.phonic_square__us_1;
        effectSoundRes = R.raw.effect_page_flip;
        blankImageRes = R.drawable.ic_shape_blank_square;
        bitmapImageRes = R.drawable.ic_shape_bitmap_square;
        colorHex = "#FF0000";
        category = "Thing";
        type = 0;
        // shapeName holds the geometric shape, "Square", which differs from the object name "Note post
        // it".
        shapeName = "Square";
        selected = false;
    }
}
