/*
 * Handles the guessing game's quit button in two steps, keyed on quitButton's selected flag. The
 * first tap swaps in a slide sound, marks the button and starts a float and a scale animation on
 * the tapped view. Any later tap sets isLeaving and finishes. The sound player lives in the
 * activity's nextPlayer field, so it replaces whatever that field held before.
 */
package app.games.ui;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.GuessingGameActivity;

/**
 * Two-tap handler keyed on the quit button's selected state. The first tap plays a slide sound and
 * animates the view; the next one finishes.
 */
public class GuessingQuitClickListener implements View.OnClickListener {

    public final GuessingGameActivity activity;

    public GuessingQuitClickListener(GuessingGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.quitButton.isSelected()) {
            // The old player is stopped and released before the field is reassigned, so its native
            // resources are not left held.
            if (activity.nextPlayer!= null) {
                activity.nextPlayer.stop();
                activity.nextPlayer.release();
                activity.nextPlayer = null;
            }

            // MediaPlayer.create may return null, so the sound is optional.
            activity.nextPlayer = MediaPlayer.create(activity, R.raw.effect_sound_slide_short);
            if (activity.nextPlayer!= null) {
                activity.nextPlayer.start();
            }

            // The flag is set before the animations start, so a second tap during the 500 ms
            // finishes at once.
            activity.quitButton.setSelected(true);
            // Floats up to 40% of the view height over 500 ms, for example 200 px gives 80 px.
            ValueAnimator floatAnimator = ValueAnimator.ofFloat(0.0f, v.getHeight() * 0.4f);
            floatAnimator.setDuration(500);
            // The motion eases in and out, starting and ending slowly.
            floatAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            // Each frame's value, from 0 up to the float distance, goes to GuessingFloatAnimator
            // together with the tapped view.
            floatAnimator.addUpdateListener(new GuessingFloatAnimator(activity, v));
            floatAnimator.start();
            // This runs alongside the float with the same 500 ms, so both effects end together;
            // 1.0 is passed for both scale values.
            activity.scaleWithPivot(v, 1.0f, 1.0f, 500, activity.screenDensity);
        } else {
            // Set before finish so callbacks that check isLeaving stop.
            activity.isLeaving = true;
            activity.finish();
        }
    }
}
