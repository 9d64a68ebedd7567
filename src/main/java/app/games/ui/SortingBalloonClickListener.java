package app.games.ui;

import android.animation.Animator;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SortingGameActivity;

/**
 * Pops a balloon on click with a sound and an animation, then removes it and ends the game after
 * enough balloons.
 */
public class SortingBalloonClickListener implements View.OnClickListener
{
    /**
     * The parent activity
     */
    public final SortingGameActivity activity;

    /**
     * Use the missile sound
     */
    public final boolean useMissile;

    /**
     * The balloon button
     */
    public final ImageButton button;

    /**
     * Constructor
     *
     */
    public SortingBalloonClickListener(SortingGameActivity act, boolean missile, ImageButton btnBalloon)
    {
        // Save the activity
        activity = act;

        // Save the missile flag
        useMissile = missile;

        // Save the button
        button = btnBalloon;
    }

    /**
     * Method called on click
     *
     * @param view The click view
     */
    @Override
    public void onClick(View view) {
        // Check if already selected
        if (view.isSelected())
            return;

        // Set the button as selected
        view.setSelected(true);

        // Release any sound player
        if (activity.soundPlayer != null) {
            // Only one sound player is kept: the old one is stopped and released before a new one
            // is created.
            activity.soundPlayer.stop();
            activity.soundPlayer.release();
            activity.soundPlayer = null;
        }

        // Create the media player
        activity.soundPlayer = MediaPlayer.create(activity, useMissile ? R.raw.effect_sound_comedy_missle_launch : R.raw.effect_balloon_blow);

        // A null player means the sound failed to load; the balloon still animates silently.
        if (activity.soundPlayer != null && !activity.soundPlayer.isPlaying()) {
            // Start playing the sound
            activity.soundPlayer.start();
        }

        // Animate the balloon
        view.animate()
                .scaleX(1.5f)
                .scaleY(1.5f)
                .alpha(useMissile ? .5f : 0f)
                .translationY(useMissile ? -300f : view.getTranslationY())
                .setDuration(useMissile ? 800 : 250)
                .setListener(new Animator.AnimatorListener() {
                    // A missile rises 300 pixels at half opacity over 800 ms; a balloon fades out
                    // in place over 250 ms. Only the end callback acts.
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Remove the view from the layout
                        ViewGroup parent = (ViewGroup)button.getParent();
                        if (parent != null) {
                            // Counting happens only when the button still had a parent, so one
                            // balloon is not counted twice. The old value is compared: a count of
                            // 13 becomes 14 and finishes the game.
                            parent.removeView(button);

                            // Check if the game is over
                            if (activity.hintIndex++ >= 13) {
                                activity.isAnimating = false;
                                activity.finish();
                            }
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }
}
