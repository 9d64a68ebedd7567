package app.games.ui;

import app.games.model.MenuEntry;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.MainActivity;

/**
 * The "Learn" entry for the main menu.
 */
public class LearnMenuItem extends MenuEntry {
   public final MainActivity activity;

   public LearnMenuItem(MainActivity activity) {
      this.activity = activity;
      this.title = "Learn";
      this.icon = R.drawable.ic_game_learn;
      this.description = "Learning";
   }
}
