package app.games.ui;

import android.support.v4.content.ContextCompat;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.widget.ImageView;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.QuizLearnActivity;

/**
 * When the preceding animation ends and the activity is not exiting, swaps the star to its filled
 * drawable, starts the stored animator and plays the stage-completed sound once. The activity's
 * shared player is stopped and released before a new one replaces it, so only one effect player is
 * held at a time.
 */
public class StarFillAnimatorListener extends AnimatorListenerAdapter {
    public final ImageView starImage;
    public final ObjectAnimator animator;
    public final QuizLearnActivity activity;

    public StarFillAnimatorListener(final QuizLearnActivity activity,
                                    final ImageView starImage, final ObjectAnimator animator) {
        this.activity = activity;
        this.starImage = starImage;
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        super.onAnimationEnd(animation);
        if (!activity.exiting) {
            starImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_star_fill));
            animator.start();

            // sound fx
            if (activity.player != null) {
                activity.player.stop();
                activity.player.release();
                activity.player = null;
            }
            // MediaPlayer.create returns null when the clip cannot be prepared; the check below
            // then skips the sound.
            activity.player = MediaPlayer.create(activity, R.raw.effect_stage_completed);
            if (activity.player != null) {
                activity.player.setLooping(false);
                activity.player.start();
                activity.player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(final MediaPlayer mp) {
                        mp.start();
                    }
                });
            }
        }
    }
}
