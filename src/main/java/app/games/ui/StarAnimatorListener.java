/*
 * When the star's first animation ends on a live play screen, this listener fills the star image,
 * starts the follow-up animator it was given, and swaps in a fresh player for the stage-completed
 * effect, played once.
 */
package app.games.ui;

import android.support.v4.content.ContextCompat;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.widget.ImageView;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.PlayActivity;

public class StarAnimatorListener extends AnimatorListenerAdapter {
	public final PlayActivity activity;
	public final ImageView starImage;
	public final ObjectAnimator animator;

	public StarAnimatorListener(PlayActivity activity, ImageView starImage, ObjectAnimator animator) {
		this.activity = activity;
		this.starImage = starImage;
		this.animator = animator;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		if (!activity.destroyed) {
			starImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_star_fill));
			animator.start();
			// The old player is released before the field is overwritten, so only one player stays
			// referenced. MediaPlayer.create returns null on failure, hence the check.
			activity.releasePlayer(activity.mediaPlayer);
			activity.mediaPlayer = MediaPlayer.create(activity, R.raw.effect_stage_completed);
			if (activity.mediaPlayer != null) {
				activity.mediaPlayer.setLooping(false);
				activity.mediaPlayer.start();
				activity.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
					@Override
					public void onPrepared(MediaPlayer player) {
						player.start();
					}
				});
			}
		}
	}
}
