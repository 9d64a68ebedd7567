/*
 * Starts a media player the moment it reports being prepared, and holds a reference to the play
 * activity it was built with.
 */
package app.games.ui;

import android.media.MediaPlayer;

import com.evteno.learncolorsfree.activities.PlayActivity;

public class PlayPreparedListener implements MediaPlayer.OnPreparedListener {
    public PlayPreparedListener(PlayActivity act) {
        activity = act;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }

    /**
     * The parent activity
     */
    public final PlayActivity activity;
}
