/*
 * Pairs a board Point with a flag that says whether the item at that point is matched.
 */
package app.games.model;

import android.graphics.Point;

/**
 * A point on the matching board and whether the item there is matched.
 */
public class PlacedItem {
    public Point position;
    public boolean matched;

    /** The first flag, if given, is the matched state. */
    public PlacedItem(Point position, boolean... flags) {
        this.position = position;
        // The varargs parameter lets callers leave out the flag: no argument, an empty array or an
        // explicit null array all give false, and any flags after the first are ignored.
        this.matched = flags != null && flags.length > 0 && flags[0];
    }
}
