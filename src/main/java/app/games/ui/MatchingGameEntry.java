/*
 * Builds the menu entry for the matching game, setting its name, title and icon resource and
 * keeping the main activity it belongs to.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.MainActivity;

import app.games.model.MenuItem;

public class MatchingGameEntry extends MenuItem {
    public MatchingGameEntry(MainActivity act) {
        super();

        activity = act;

        name = "Matching";
        iconRes = R.drawable.ic_game_matching;
        title = "Matching";
    }

    public final MainActivity activity;
}
