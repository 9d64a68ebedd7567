/*
 * Runs a two-tap quit control for the quiz game, keeping its state in the quit button's selected
 * flag. The first tap replaces any playing sound with a slide effect, animates the tapped view
 * through QuizTranslationListener, and resets its scale. The second tap sets isLeaving and
 * finishes the activity.
 */
package app.games.ui;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.QuizGameActivity;

public class QuizToggleListener implements View.OnClickListener {
    public final QuizGameActivity activity;
    public QuizToggleListener(final QuizGameActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (!activity.quitButton.isSelected()) {
            // The previous player is released first, so repeated first taps never leave an earlier
            // player holding resources.
            if(activity.mediaPlayer != null) {
                activity.mediaPlayer.stop();
                activity.mediaPlayer.release();
                activity.mediaPlayer = null;
            }
            activity.mediaPlayer = MediaPlayer.create(activity, R.raw.effect_sound_slide_short);
            // If MediaPlayer.create could not load the sound and returned null, the animation
            // still runs with no sound.
            if(activity.mediaPlayer != null)
                activity.mediaPlayer.start();
            activity.quitButton.setSelected(true);
            int duration = 500;
            // The animated value runs from 0 to 40% of the view's height over 500 ms; for a 150 px
            // view, that is 0 to 60.
            float distance = 0.4F * v.getHeight();
            {
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, distance);
                animator.setDuration(duration);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addUpdateListener(new QuizTranslationListener(activity, v));
                animator.start();
            }
            int scaleDuration = 500;
            // Unlike the memory game control, the scale is restored on every first tap, whatever
            // the view's current scale.
            activity.animateScale(v, 1.0F, 1.0F, scaleDuration, activity.density);
        } else {
            //otherwise finish the game
            activity.isLeaving = true;
            activity.finish();
        }
    }
}
