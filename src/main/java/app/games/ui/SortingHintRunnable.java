/*
 * Picks the first piece still marked draggable, moves the activity's hint view onto that piece,
 * resets hintStep and plays X and Y translations together on the activity's shared AnimatorSet. It
 * returns early when there are no pieces or every piece is already placed.
 */
package app.games.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.evteno.learncolorsfree.activities.SortingGameActivity;

import app.games.model.DraggablePiece;

/**
 * Moves the hint view from the first unsorted piece toward its target.
 */
public class SortingHintRunnable implements Runnable {

	public final SortingGameActivity activity;

	public SortingHintRunnable(SortingGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.draggablePieces == null || activity.draggablePieces.size() <= 0) return;
		// Counts the pieces before the first draggable one; if none is draggable the index equals
		// the size and the check below returns.
		int nextIndex = 0;
		for (DraggablePiece piece : activity.draggablePieces) {
			if (piece.draggable) break;
			nextIndex++;
		}
		if (nextIndex >= activity.draggablePieces.size()) return;

		DraggablePiece targetPiece = activity.draggablePieces.get(nextIndex);
		int offsetX = 0;
		int offsetY = 0;
		// Scales the sum of the zone's left and right edges by (2 * slotIndex + 1) / (2 *
		// (visibleCount + 1)), minus half a piece. Example: edges 0 and 600, slotIndex 1,
		// visibleCount 2 and pieceSize 100 give 600 * 3 / 6 - 50 = 250.
		float targetXPosition =
				(targetPiece.zoneLeft + targetPiece.zoneRight) *
						(targetPiece.slotIndex * 2 + 1) /
						((activity.visibleCount + 1) * 2) -
						activity.pieceSize / 2;
		float targetYPosition =
				(targetPiece.zoneTop + targetPiece.zoneBottom) / 2;
		// The hint starts near the piece's centre, shifted back by a third of its own width and a
		// sixth of its own height.
		float hintViewX =
				targetPiece.getX() +
						targetPiece.getWidth() / 2 -
						activity.hintView.getWidth() / 3;
		float hintViewY =
				targetPiece.getY() +
						targetPiece.getHeight() / 2 -
						activity.hintView.getHeight() / 6;
		activity.hintView.setX(hintViewX);
		activity.hintView.setY(hintViewY);
		// These are the distances from the hint's new spot to the target; offsetX and offsetY are
		// both zero here, so they add nothing.
		float targetX = targetXPosition - hintViewX + offsetX;
		float targetY = targetYPosition - hintViewY + offsetY;
		View view = activity.hintView;
		AnimatorSet set = activity.animatorSet;
		activity.hintStep = 0;
		if (view.getVisibility() != View.VISIBLE) {
			view.setVisibility(View.VISIBLE);
			view.bringToFront();
			view.setSelected(true);
		}
		int viewHalfWidth = view.getWidth() / 2;
		int viewHalfHeight = view.getHeight() / 2;
		float startX = view.getX() + (float) offsetX;
		float endX = view.getX() + targetX - (float) viewHalfWidth - (float) offsetX;
		float startY = view.getY() + (float) offsetY;
		float endY = view.getY() + targetY - (float) viewHalfHeight - (float) offsetY;
		ObjectAnimator hintAnimationX = ObjectAnimator.ofFloat(
				view,
				"translationX",
				new float[]{startX, endX});
		// Only the X animator carries SortingFadeOutListener, so its callbacks fire once per hint
		// rather than twice.
		hintAnimationX.addListener(new SortingFadeOutListener(activity, view));
		hintAnimationX.setDuration(1000L);
		ObjectAnimator hintAnimationY = ObjectAnimator.ofFloat(
				view,
				"translationY",
				new float[]{startY, endY});
		hintAnimationY.setDuration(1000L);
		// Without a shared AnimatorSet the hint is placed and shown but does not move.
		if (set != null) {
			set.playTogether(hintAnimationX, hintAnimationY);
			set.start();
		}
	}
}
