/*
 * A plain holder for one memory card. The constructor copies all seven values, and because every
 * field is public and non-final, faceUp, matched and the rest can be changed in place by whoever
 * holds the card.
 */
package app.games.model;

/**
 * A memory card. Two cards match when their imageRes is equal.
 */
public class Card {
    public int id;
    public int imageRes;
    public int soundRes;
    public boolean faceUp;
    public boolean matched;
    public String name;
    /** Face-up shows only the name. */
    public boolean showName;

    public Card(int id, int imageRes, int soundRes, boolean faceUp, boolean matched, String name, boolean showName) {
        this.id = id;
        this.imageRes = imageRes;
        this.soundRes = soundRes;
        this.faceUp = faceUp;
        this.matched = matched;
        this.name = name;
        this.showName = showName;
    }
}
