/*
 * Describes the "Sort" MenuItem with the sorting icon and the same name and title, keeping the
 * MainActivity it was built with.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.MainActivity;

import app.games.model.MenuItem;

public class SortGameItem extends MenuItem {
    public final MainActivity activity;

    public SortGameItem(final MainActivity activity) {
        super();
        this.activity = activity;
        name = "Sort";
        iconRes = R.drawable.ic_game_sorting;
        title = "Sort";
    }
}
