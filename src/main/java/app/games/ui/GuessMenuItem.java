/*
 * Describes the main menu's Guess tile; the name "Guess" is one of three that
 * MainMenuAnimationListener answers with the mode overlay.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.MainActivity;

import app.games.model.MenuItem;

public class GuessMenuItem extends MenuItem {

	public final MainActivity activity;
	
	public GuessMenuItem(MainActivity activity) {
		this.activity = activity;
		this.name = "Guess";
		this.iconRes = R.drawable.ic_game_guessing;
		this.title = "Guess";
	}

}
