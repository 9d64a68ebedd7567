/*
 * Builds the Learn entry of the main menu with its name, icon and title; the activity reference is
 * kept in a field and not otherwise used here.
 */
package app.games.ui;

import app.games.model.MenuItem;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.MainActivity;

public class LearnMenuItem extends MenuItem {
   public final MainActivity activity;

   public LearnMenuItem(MainActivity activity) {
      this.activity = activity;
      this.name = "Learn";
      this.iconRes = R.drawable.ic_game_learn;
      this.title = "Learning";
   }
}
