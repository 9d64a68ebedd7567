/*
 * Steps a falling answer view in the guessing game, removing it on reaching targetY, unlocking
 * answers and counting removals until the activity finishes.
 */
package app.games.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.evteno.learncolorsfree.activities.GuessingGameActivity;

public class GuessingFallListener implements ValueAnimator.AnimatorUpdateListener {

	public final GuessingGameActivity activity;
	public final View view;
	public final int targetY;

	public GuessingFallListener(GuessingGameActivity activity, View view, int targetY) {
		this.activity = activity;
		this.view = view;
		this.targetY = targetY;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// While the activity is leaving, a frame only clears the view's animation and moves
		// nothing.
		if (view != null && activity.isLeaving) {
			if (view != null) view.clearAnimation();
			return;
		}
		float value = (float) animation.getAnimatedValue();
		view.setTranslationY(value);
		if (value == targetY) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null) {
				parent.removeView(view);
				activity.isAnswerLocked = false;
				// Post-increment compares the old count, so the activity finishes on the removal
				// made when the counter already held 13 or more.
				if (activity.removedCount++ >= 13) {
					activity.isAnswerLocked = false;
					activity.finish();
				}
			}
		}
	}
}
