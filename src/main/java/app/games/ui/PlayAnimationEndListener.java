package app.games.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.media.MediaPlayer;
import android.widget.LinearLayout;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.PlayActivity;

/**
 * When an animation ends, slides the star board down by a quarter of the screen height and plays a
 * short slide sound.
 */
public class PlayAnimationEndListener extends AnimatorListenerAdapter {
    public PlayAnimationEndListener(PlayActivity act) {
        super();

        activity = act;
    }

    /**
     * Returns early once the activity is destroyed, so no views or players are touched after that.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // Check if destroyed
        if (activity.destroyed)
            return;

        // Get the board layout
        LinearLayout layBoard = (LinearLayout)activity.findViewById(R.id.ll_star_board); // LinearLayout: Star board

        // The board may be missing from the current layout; then neither the slide nor the sound
        // happens.
        if (layBoard != null) {
            // Animate the star board
            PlayActivity.animateFloat(activity, layBoard, 250, 0.0f, activity.screenHeight / 4, false);

            // Release any media player
            activity.releasePlayer(activity.mediaPlayer);

            // Create the media player
            activity.mediaPlayer = MediaPlayer.create(activity, R.raw.effect_sound_slide_short);

            // MediaPlayer.create returns null when the sound cannot be loaded; playback is then
            // skipped.
            if (activity.mediaPlayer != null) {
                // Disable looping
                activity.mediaPlayer.setLooping(false);

                // Start playing the sound
                activity.mediaPlayer.start();

                // Set the has prepared listener
                activity.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        // Start playing the sound
                        player.start();
                    }
                });
            }
        }
    }

    public final PlayActivity activity;
}
