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
        // While paused, the finished sound is not followed by the effect.
        if (!activity.isPaused){
            if (activity.soundPlayer != null) {
                activity.soundPlayer.stop();
                activity.soundPlayer.release();
                activity.soundPlayer = null;
            }
            // Releases the old player first so only one soundPlayer exists, then plays the shape's
            // effect sound.
            activity.soundPlayer = MediaPlayer.create(activity, shape.effectSoundRes);
            if ((activity.soundPlayer != null) && !activity.soundPlayer.isPlaying()) {
                activity.soundPlayer.start();
                // The music player's completion listener is detached only once the effect has
                // started.
                if (activity.musicPlayer != null) activity.musicPlayer.setOnCompletionListener(null);
            }
        }
    }
}
