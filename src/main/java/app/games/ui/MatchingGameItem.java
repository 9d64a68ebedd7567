/*
 * Adapts a ShapeItem into a GameItem for the matching game by copying its id, name, category,
 * images and sounds. The slot index is stored both as index and as position.
 */
package app.games.ui;

import com.evteno.learncolorsfree.activities.MatchingGameActivity;

import app.games.model.GameItem;
import app.games.model.ShapeItem;

public class MatchingGameItem extends GameItem {
    public final MatchingGameActivity activity;
    public final ShapeItem shape;
    public final int index;

    public MatchingGameItem(MatchingGameActivity activity, ShapeItem shape, int index) {
        this.activity = activity;
        this.shape = shape;
        this.index = index;
        // Values are copied once at construction, so later reassignments of the shape's fields do
        // not show up here. A null shape throws at this line.
        this.id = this.shape.id;
        this.name = this.shape.name;

        this.category = this.shape.category;
        this.imageRes = this.shape.imageRes;
        this.bitmapImageRes = this.shape.bitmapImageRes;
        this.blankImageRes = this.shape.blankImageRes;
        this.position = index;

        this.effectSoundRes = this.shape.effectSoundRes;
        this.soundRes = this.shape.soundRes;
    }
}
