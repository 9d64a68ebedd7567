/*
 * Handles one tap on a rocket or bubble in the learn activity. The tap returns early if the button
 * is already selected, replaces the single shared player with a launch or balloon sound, and
 * starts a view animation. When the animation ends, the stored button is removed and
 * activity.index goes up by one. When index was 13 or more at that removal, isEnabled is cleared
 * and the activity finishes.
 */
package app.games.ui;

import android.animation.Animator;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.QuizLearnActivity;

/**
 * Handles a tap on a celebration rocket or bubble: it plays a sound, animates the button, then
 * removes it.
 */
public class QuizLearnBubbleClickListener implements View.OnClickListener {

	public final QuizLearnActivity activity;
	/**
	 * true selects the missile sound and the rising motion; false selects the balloon sound and
	 * the fade in place.
	 */
	public final boolean rocket;
	public final ImageButton button;

	public QuizLearnBubbleClickListener(QuizLearnActivity activity, boolean rocket, ImageButton button) {
		this.activity = activity;
		this.rocket = rocket;
		this.button = button;
	}

	@Override
	public void onClick(View view) {
		// The selected flag blocks repeat taps on the same button.
		if (view.isSelected()) return;
		view.setSelected(true);
		// Only one player is kept; the previous one is stopped and released before a new one is
		// created.
		if (activity.player != null) {
			activity.player.stop();
			activity.player.release();
			activity.player = null;
		}
		// create returns an already prepared player or null; a null result skips the sound.
		activity.player = MediaPlayer.create(activity,
				rocket ? R.raw.effect_sound_comedy_missle_launch : R.raw.effect_balloon_blow);
		if (activity.player != null && !activity.player.isPlaying()) {
			activity.player.start();
		}
		// A rocket rises 300 px and half fades over 800 ms. A bubble fades out in place
		// over 250 ms.
		view.animate()
				.scaleX(1.5F)
				.scaleY(1.5F)
				.alpha(rocket ? 0.5F : 0.0F)
				.translationY(rocket ? -300 : view.getTranslationY())
				.setDuration(rocket ? 800 : 250)
				.setListener(new Animator.AnimatorListener() {
					public void onAnimationStart(Animator animator) {
					}

					public void onAnimationEnd(Animator animator) {
						ViewGroup parent = (ViewGroup) button.getParent();
						// Removal and the index count happen only while the button is still
						// attached.
						if (parent != null) {
							parent.removeView(button);
							// The post-increment compares the old value, so if index starts at 0,
							// the fourteenth counted removal finishes the activity.
							if (activity.index++ >= 13) {
								// isEnabled is set to false before finish is called, so it already
								// reads false once the activity begins finishing.
								activity.isEnabled = false;
								activity.finish();
							}
						}
					}

					// Cancel, repeat and start need no action; only the end callback removes the
					// button and counts it.
					public void onAnimationCancel(Animator animator) {
					}

					public void onAnimationRepeat(Animator animator) {
					}
				});
	}
}
