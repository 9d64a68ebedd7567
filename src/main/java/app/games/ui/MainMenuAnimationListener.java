/*
 * Handles the main-menu tile animation: animationDisabled is true while it runs, and at its end
 * the listener either shows a one-time easy/hard overlay or starts the screen for
 * lastClickedPosition. It reads the tiles and settings the activity prepared, and sets
 * firstSelectModeSaved so later qualifying taps skip the overlay while that flag stays true.
 */
package app.games.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.GuessingGameActivity;
import com.evteno.learncolorsfree.activities.MainActivity;
import com.evteno.learncolorsfree.activities.PlayActivity;
import com.evteno.learncolorsfree.activities.QuizGameActivity;
import com.evteno.learncolorsfree.activities.ShapeListActivity;
import com.evteno.learncolorsfree.activities.SortingGameActivity;
import com.evteno.learncolorsfree.activities.SubListGameActivity;

import app.games.model.MenuItem;

public class MainMenuAnimationListener implements Animation.AnimationListener {

	public final MainActivity activity;

	public MainMenuAnimationListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation anim) {
		activity.animationDisabled = true;
	}

	@Override
	public void onAnimationEnd(Animation anim) {
		activity.animationDisabled = false;
		// The size check keeps get() in range; a null or short tiles list skips the overlay and
		// goes straight to the launch switch.
		if (!activity.firstSelectModeSaved && activity.tiles != null
				&& activity.tiles.size() > activity.lastClickedPosition) {
			MenuItem item = activity.tiles.get(activity.lastClickedPosition);
			// Only these three names get the overlay; QuizMenuItem and GuessMenuItem supply two of
			// them, and any other tile launches at once.
			boolean valid = item.name.equals("Quiz")
					|| item.name.equals("Guess")
					|| item.name.equals("Sort");
			if (valid) {
				// The lookup stops a second overlay from being inflated; either way the flag below
				// is set and nothing launches on this tap.
				if (activity.findViewById(R.id.ll_select_mode) == null) {
					LayoutInflater inflater =
							(LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View selectModeView = inflater.inflate(R.layout.layout_select_mode_game, null);
					selectModeView.setLayoutParams(new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
					activity.mainLayout.addView(selectModeView);
					final LinearLayout layoutSelectMode = (LinearLayout) activity.findViewById(R.id.ll_select_mode);
					if(layoutSelectMode != null){
						layoutSelectMode.setOnClickListener(new DismissLayoutClickListener(activity, layoutSelectMode));
					}
					ImageButton imgEasyFirst = (ImageButton) activity.findViewById(R.id.btn_easy_first);
					if (imgEasyFirst != null) {
						imgEasyFirst.setOnClickListener(new MainClickListener(activity));

					}
					ImageButton imgHardFirst = (ImageButton) activity.findViewById(R.id.btn_hard_first);
					if (imgHardFirst != null) {
						imgHardFirst.setOnClickListener(new MainButtonClickListener(activity));

					}
					if (layoutSelectMode != null && layoutSelectMode.getVisibility() != View.VISIBLE) {
						layoutSelectMode.setVisibility(View.VISIBLE);
						layoutSelectMode.bringToFront();
					}
					layoutSelectMode.setScaleX(0);
					layoutSelectMode.setScaleY(0);
					// Starting from scale 0, the overlay grows to full size over 1000 ms.
					layoutSelectMode.animate().scaleX(1).scaleY(1).setDuration(1000).start();
				}

				activity.firstSelectModeSaved = true;
				return;
			}
		}
		int subListGameId = 0;
		Class<?> activityToStart = PlayActivity.class;
		// Positions outside 0 to 5 keep PlayActivity with sub-list id 0. Example: position 4 opens
		// SubListGameActivity with id_sub_list_game 1, and position 3 opens the same class with 0.
		switch (activity.lastClickedPosition) {
			case 0:
				activityToStart = ShapeListActivity.class;
				break;
			case 1:
				activityToStart = QuizGameActivity.class;
				break;
			case 2:
				activityToStart = GuessingGameActivity.class;
				break;
			case 3:
				activityToStart = SubListGameActivity.class;
				break;
			case 4:
				activityToStart = SubListGameActivity.class;
				subListGameId = 1;
				break;
			case 5:
				activityToStart = SortingGameActivity.class;
				break;
			default:
				break;
		}
		// The raw tile position is passed as the selected puzzle, along with the level,
		// transformer and randomize settings.
		int selectedPuzzle = activity.lastClickedPosition;
		Intent i = new Intent(activity, activityToStart);
		i.putExtra("current_level_game", activity.levelGame);
		i.putExtra("id_sub_list_game", subListGameId);
		i.putExtra("current_selected_puzzle", selectedPuzzle);
		i.putExtra("transformer", activity.transformerLevel);
		i.putExtra("isRandomizeItems", activity.randomizeItems);
		activity.startActivity(i);

		// Only the two list screens get the slide transition, and it must come right after
		// startActivity to apply to that launch.
		if (activityToStart.equals(SubListGameActivity.class) || activityToStart.equals(ShapeListActivity.class)){
			activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
		}
	}

	@Override
	public void onAnimationRepeat(Animation anim) {
	}
}
