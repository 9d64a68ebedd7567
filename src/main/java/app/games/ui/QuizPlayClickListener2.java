/*
 * Click handler that starts the quiz activity's current effect player again, provided one exists.
 */
package app.games.ui;

import android.media.MediaPlayer;
import android.view.View;

import com.evteno.learncolorsfree.activities.QuizGameActivity;

public class QuizPlayClickListener2 implements View.OnClickListener {
    public final QuizGameActivity activity;

    public QuizPlayClickListener2(QuizGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MediaPlayer player = this.activity.effectPlayer;
        // Taps are ignored when there is no player or while its clip is still playing, so playback
        // is never restarted mid-clip.
        if (player != null && !player.isPlaying()) {
            this.activity.effectPlayer.start();
        }
    }
}
