package app.games.model;

/**
 * A shape as placed in a matching round. An item and its copy share the same position value.
 */
public class GameItem extends ShapeItem {
    /** Pair key: equal for an item and its copy. */
    public int position;
    /** Set once the item has been taken into a round. */
    public boolean placed;
    /** Point of the item on screen and whether it is matched. */
    public PlacedItem placement;
}
