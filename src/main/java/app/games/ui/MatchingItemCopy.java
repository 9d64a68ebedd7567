package app.games.ui;

import com.evteno.learncolorsfree.activities.MatchingGameActivity;

import app.games.core.model.GameItem;

/**
 * Copies the listed fields from source when built. Fields not listed are not taken from source.
 */
public class MatchingItemCopy extends GameItem {
    public final MatchingGameActivity matchingActivity;
    public final GameItem source;

    public MatchingItemCopy(MatchingGameActivity paramMatchingGameActivity, GameItem paramGameItem) {
        this.matchingActivity = paramMatchingGameActivity;
        this.source = paramGameItem;
        // Keeps the source's id, so the copy and its source cannot be told apart by id.
        this.id = this.source.id;
        this.name = this.source.name;
        this.caption = this.source.caption;
        this.imageResId = this.source.imageResId;
        this.bitmapImageResId = this.source.bitmapImageResId;
        this.blankImageResId = this.source.blankImageResId;
        this.matchData = this.source.matchData;
        this.effectResId = this.source.effectResId;
        this.soundResId = this.source.soundResId;
    }
}
