package app.games.model;

/**
 * A menu tile: a main-menu game or a shape category.
 */
public class MenuItem {
    /** Key the menus compare, e.g. "Quiz" or the shape name "Circle". */
    public String name;
    /** Display text. */
    public String title;
    /** Tile icon. */
    public int iconRes;
    /** Set once the category's quiz has been completed. */
    public boolean unlocked;
    /** Opens the category when zero or more. */
    public int index;
}
