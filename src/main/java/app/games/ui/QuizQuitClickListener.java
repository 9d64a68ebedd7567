/*
 * Gives the learn activity's quit button a two-step exit, keyed on quitButton's selected flag. The
 * first click replaces the shared player with the slide sound, marks the button, and starts a
 * slide and a scale on the clicked view. A click after the flag is set finishes the activity.
 * Unlike the guessing game's version, it sets no other flag before finishing and leaves the
 * animator's interpolator at the ValueAnimator default.
 */
package app.games.ui;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.view.View;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.QuizLearnActivity;

/**
 * Slides the view on the first click and finishes the activity on the next
 */
public class QuizQuitClickListener implements View.OnClickListener
{
    /**
     * The parent activity
     */
    public final QuizLearnActivity activity;

    /**
     * Constructor
     *
     */
    public QuizQuitClickListener(QuizLearnActivity act)
    {
        // Save the activity
        activity = act;
    }

    /**
     * Method called on click
     *
     * @param view The click view
     */
    @Override
    public void onClick(View view)
    {
        // Check if already selected
        if (activity.quitButton.isSelected()) {
            // Finish the activity
            activity.finish();
        }
        else {
            // Release any media player
            if (activity.player != null) {
                // The old player is stopped and released first, so the slide sound replaces any
                // earlier sound.
                activity.player.stop();
                activity.player.release();
                // The field is nulled right after release, so it never holds a released player.
                activity.player = null;
            }

            // Load the sound
            activity.player = MediaPlayer.create(activity, R.raw.effect_sound_slide_short);

            // Check if the player was created
            if (activity.player != null) {
                // Start the player
                activity.player.start();
            }

            // Set the quit button as selected
            activity.quitButton.setSelected(true);

            // Slide distance
            float pos = view.getHeight() * 0.4f;

            // Slide the view
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, pos);
            // Slides the view 40% of its height over 500 ms; for example, a 200 px view moves 80
            // px. The quit button selected above makes the next click finish the activity instead
            // of sliding again.
            animator.setDuration(500);
            // Each frame's value, from 0 up to the slide distance, goes to QuizSlideListener
            // together with the clicked view.
            animator.addUpdateListener(new QuizSlideListener(activity, view));
            // The slide starts alongside the 500 ms scale below, and the two run in parallel.
            animator.start();

            // Scale the view
            activity.scaleFromPivot(view, 1.0f, 1.0f, 500L, activity.density);
        }
    }
}
