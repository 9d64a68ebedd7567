package app.games.ui;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SortingGameActivity;

/**
 * The first press plays a slide sound and slides the view; any later press, once quitButton is
 * selected, finishes the activity.
 */
public class SortingClickListener implements View.OnClickListener {
    public final SortingGameActivity activity;

    public SortingClickListener(SortingGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The selected state of quitButton marks that the slide has already happened, whichever
        // view was pressed.
        if (this.activity.quitButton.isSelected()) {
            SortingGameActivity game = this.activity;
            game.finished = true;
            game.finish();
        } else {
            // The old player is released before a new one is made, so effects never overlap and no
            // player is leaked.
            if (this.activity.soundPlayer != null) {
                this.activity.soundPlayer.stop();
                this.activity.soundPlayer.release();
                this.activity.soundPlayer = null;
            }

            this.activity.soundPlayer = MediaPlayer.create(this.activity, R.raw.effect_sound_slide_short);
            if (this.activity.soundPlayer != null) {
                this.activity.soundPlayer.start();
            }

            this.activity.quitButton.setSelected(true);
            // The view moves 40% of its height; a 200 px view moves 80 px.
            float offset = (float) view.getHeight() * 0.4F;
            // Slides the pressed view down by 40% of its height
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, offset);
            animator.setDuration(500L);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new TranslateAnimatorUpdater(this.activity, view));
            animator.start();
            this.activity.animateScaleWithPivot(view, 1.0F, 1.0F, 500L, this.activity.screenDensity);
        }

    }
}
