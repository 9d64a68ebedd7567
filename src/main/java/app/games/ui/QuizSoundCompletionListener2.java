/*
 * Runs when a quiz sound finishes. Unless the quiz activity is paused, it replaces the activity's
 * effectPlayer with a new player for the given shape's effect sound, starts it, and then removes
 * musicPlayer's completion listener.
 */
package app.games.ui;

import android.media.MediaPlayer;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.activities.QuizGameActivity;

public class QuizSoundCompletionListener2 implements MediaPlayer.OnCompletionListener {
    public final QuizGameActivity activity;
    public final ShapeItem shape;

    public QuizSoundCompletionListener2(QuizGameActivity activity, ShapeItem shape) {
        this.activity = activity;
        this.shape = shape;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // While the activity is paused, nothing is released, created or played.
        if (!this.activity.isPaused) {
            if (this.activity.effectPlayer != null) {
                // The old player is stopped and released before the field is overwritten, so its
                // native resources are freed rather than leaked.
                this.activity.effectPlayer.stop();
                this.activity.effectPlayer.release();
                this.activity.effectPlayer = null;
            }
            // MediaPlayer.create returns null when the resource cannot be prepared, and the next
            // check covers that case.
            this.activity.effectPlayer = MediaPlayer.create(this.activity, this.shape.effectSoundRes);
            if (this.activity.effectPlayer != null && !this.activity.effectPlayer.isPlaying()) {
                this.activity.effectPlayer.start();
                // Setting the listener to null means musicPlayer reaching its end no longer
                // triggers any completion callback.
                if (this.activity.musicPlayer != null) {
                    this.activity.musicPlayer.setOnCompletionListener(null);
                }
            }
        }
    }
}
