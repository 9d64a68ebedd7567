package app.games.ui;

import android.media.MediaPlayer;

import com.evteno.learncolorsfree.activities.SortingGameActivity;

import app.games.model.DraggablePiece;

/**
 * Runs when the sound finishes playing; finishes the game once no piece is left unsorted.
 */
public class SortingCompletionListener implements MediaPlayer.OnCompletionListener {

	public final SortingGameActivity activity;

	public SortingCompletionListener(SortingGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Detached first so the same player does not call back into this check again.
		activity.effectPlayer.setOnCompletionListener(null);
		if (activity.finished) return;
		boolean done = true;
		// The game counts as complete only when no piece is unsorted; an empty list also counts.
		for (DraggablePiece piece : activity.draggablePieces) {
			if (piece.draggable) {
				done = false;
				break;
			}
		}
		if (done) {
			activity.nextRound();
		}
	}
}
