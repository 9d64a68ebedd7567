/*
 * Describes the main menu's Quiz tile; the name "Quiz" makes MainMenuAnimationListener show the
 * mode overlay first.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.MainActivity;

import app.games.model.MenuItem;

public class QuizMenuItem extends MenuItem {

	public final MainActivity activity;
	
	public QuizMenuItem(MainActivity activity) {
		this.activity = activity;
		this.name = "Quiz";
		this.iconRes = R.drawable.ic_game_quiz;
		this.title = "Quiz";
	}

}
