package app.games.ui;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.MatchingGameActivity;

/**
 * Implements a two-tap quit button for the matching game. The first tap plays a slide sound, marks
 * the quit button selected and slides the tapped view down and to the left; a tap while it is
 * selected finishes the activity.
 */
public class MatchingGameClickListener implements View.OnClickListener {
    public final MatchingGameActivity activity;

    public MatchingGameClickListener(MatchingGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.btnQuitGame.isSelected()) {
            this.activity.finishing = true;
            this.activity.finish();
        } else {
            // Any earlier player is stopped and released before a new one is made, so repeated
            // taps do not pile up media players.
            if (this.activity.clapSound != null) {
                this.activity.clapSound.stop();
                this.activity.clapSound.release();
                this.activity.clapSound = null;
            }

            this.activity.clapSound = MediaPlayer.create(this.activity, R.raw.effect_sound_slide_short);
            // MediaPlayer.create returns null when it cannot create the player, and in that case
            // start is skipped.
            if (this.activity.clapSound != null) this.activity.clapSound.start();
            this.activity.btnQuitGame.setSelected(true);

            // For example, a view 200 px tall gets a target of 80, so it ends at Y 80 and X -20
            // through TranslateUpdateListener.
            float targetYTranslation = (float) view.getHeight() * 0.4F;
            final long animationDuration = 500;

            ValueAnimator animator = ValueAnimator.ofFloat(0, targetYTranslation);
            animator.setDuration(animationDuration);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new TranslateUpdateListener(this.activity, view));
            animator.start();
            this.activity.animateScaleChain(view, 1, 1, animationDuration, null, this.activity.scale);
        }

    }

}
