/*
 * When a MediaPlayer it listens to finishes, and the quiz is not paused, it plays the stored
 * shape's effect sound through the activity's effectPlayer.
 */
package app.games.ui;

import android.media.MediaPlayer;

import com.evteno.learncolorsfree.activities.QuizGameActivity;

import app.games.model.ShapeItem;

public class QuizSoundCompletionListener implements MediaPlayer.OnCompletionListener {

    public final QuizGameActivity activity;
    public final ShapeItem shape;

    public QuizSoundCompletionListener(QuizGameActivity activity, ShapeItem shape){
        this.activity = activity;
        this.shape = shape;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // While paused, completion is ignored: no effect sound plays and musicPlayer keeps its
        // listener.
        if (!activity.isPaused){
            if (activity.effectPlayer != null) {
                activity.effectPlayer.stop();
                activity.effectPlayer.release();
                activity.effectPlayer = null;
            }
            // Releases the old player first so only one effectPlayer exists, then plays the shape's
            // effect sound.
            activity.effectPlayer = MediaPlayer.create(activity, shape.effectSoundRes);
            // MediaPlayer.create returns null if the sound can't be prepared; then nothing plays
            // and musicPlayer's listener stays.
            if ((activity.effectPlayer != null) && !activity.effectPlayer.isPlaying()) {
                activity.effectPlayer.start();
                if (activity.musicPlayer != null) activity.musicPlayer.setOnCompletionListener(null);
            }
        }
    }
}
