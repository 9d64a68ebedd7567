/*
 * Builds the menu entry for the memory game, setting its name, title and icon resource and keeping
 * the main activity it belongs to.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.MainActivity;

import app.games.model.MenuItem;

public class MemoryGameEntry extends MenuItem {
    public MemoryGameEntry(MainActivity act) {
        super();

        activity = act;

        name = "Memory";
        iconRes = R.drawable.ic_game_memory;
        title = "Memory";
    }

    public final MainActivity activity;
}
