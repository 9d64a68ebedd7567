/*
 * Makes a matching-game item from an existing GameItem by copying its id, name, category, images,
 * position and sounds into the new item's fields, while also keeping references to the source and
 * the activity.
 */
package app.games.ui;

import com.evteno.learncolorsfree.activities.MatchingGameActivity;

import app.games.model.GameItem;

public class MatchingItemCopy extends GameItem {
    public final MatchingGameActivity matchingActivity;
    public final GameItem source;

    public MatchingItemCopy(MatchingGameActivity matchingActivity, GameItem source) {
        this.matchingActivity = matchingActivity;
        this.source = source;
        // The fields are copied once, here; assigning new values to the source's fields later does
        // not change the values already copied into this item.
        this.id = this.source.id;
        this.name = this.source.name;
        this.category = this.source.category;
        this.imageRes = this.source.imageRes;
        this.bitmapImageRes = this.source.bitmapImageRes;
        this.blankImageRes = this.source.blankImageRes;
        this.position = this.source.position;
        this.effectSoundRes = this.source.effectSoundRes;
        this.soundRes = this.source.soundRes;
    }
}
