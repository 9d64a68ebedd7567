/*
 * The constructor sets each public, non-final field once. activityClass is a Class<?>, so any
 * activity type can be stored without a cast.
 */
package app.games.model;

/**
 * A tile of the sub-game list: the activity it opens, its icon and the game type it passes on.
 */
public class GameEntry {
    public Class<?> activityClass;
    public int imageRes;
    public int gameType;

    public GameEntry(Class<?> activityClass, int imageRes, int gameType) {
        this.activityClass = activityClass;
        this.imageRes = imageRes;
        this.gameType = gameType;
    }
}
