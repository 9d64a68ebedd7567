/*
 * Runs when a play-screen animation ends and does nothing once the activity is destroyed. With
 * openQuiz it narrows the pictures to quiz items, passes them and the play settings to
 * QuizLearnActivity, and finishes the play screen. Without it, it chains another float animation
 * of the same view through PlayActivity.animateFloat.
 */
package app.games.ui;

import android.animation.Animator;
import android.content.Intent;
import android.view.View;

import com.evteno.learncolorsfree.activities.PlayActivity;
import com.evteno.learncolorsfree.activities.QuizLearnActivity;

import java.util.ArrayList;

import app.games.model.ShapeItem;

public class PlayEndListener implements Animator.AnimatorListener {

	public final PlayActivity activity;
	public final boolean openQuiz;
	public final View view;

	public PlayEndListener(PlayActivity activity, boolean openQuiz, View view) {
		this.activity = activity;
		this.openQuiz = openQuiz;
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animator animation) {

	}

	@Override
	public void onAnimationEnd(Animator animation) {
		if (!activity.destroyed) {
			if (openQuiz) {
				Intent i = new Intent(activity, QuizLearnActivity.class);
				ArrayList<ShapeItem> quizPictures = new ArrayList<>();
				for (ShapeItem shapeItem : activity.pictures) {
					int type = shapeItem.type;
					// Items of type 1 or 3 are dropped. Example: types [0, 1, 2, 3] leave [0, 2],
					// so the preset type 0 and type 2 shape items remain.
					if (type == 1 || type == 3) {
						continue;
					}
					quizPictures.add(shapeItem);
				}
				// The filtered list replaces the activity's own list before it goes into the
				// intent, so both hold the same items.
				activity.pictures = quizPictures;
				i.putParcelableArrayListExtra("shapes", activity.pictures);
				i.putExtra("current_level_game", activity.currentLevel);
				i.putExtra("isRandomizeItems", activity.randomizeItems);
				i.putExtra("current_position_selected_learning",
						activity.selectedPosition);
				i.putExtra("bought_by_iaps", activity.boughtByIaps);
				i.putExtra("typeName", activity.typeName);
				i.putExtra("subTypeName", activity.drawMode);
				// This grey is used only when filtering left no pictures; otherwise the first
				// remaining item's color is sent.
				String codeColor = "#F5F5F5";
				if (activity.pictures != null && activity.pictures.size() > 0) {
					codeColor = activity.pictures.get(0).colorHex;
				}
				i.putExtra("colorCode", codeColor);
				activity.startActivity(i);
				// Finishing right after the launch takes the play screen off the back stack.
				activity.finish();

			} else {
				int viewHeight = view.getHeight();
				// End value example: with height 200 and screenHeight 80, the result is -200 - 40 - 20
				// = -260.
				PlayActivity.animateFloat(activity, view, 400,
						activity.screenHeight / 4, -viewHeight
								- activity.screenHeight / 2
								- activity.screenHeight / 4, true);
			}
		}
	}

	@Override
	public void onAnimationCancel(Animator animation) {

	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}
}
