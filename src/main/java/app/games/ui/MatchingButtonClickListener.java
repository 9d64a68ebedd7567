/*
 * Handles taps on a matching-game button: the first tap marks it selected, plays a missile or
 * balloon sound through the activity's shared clapSound player and animates it; when the animation
 * ends, the button leaves its layout and celebrationCounter advances, finishing the activity past
 * a limit.
 */
package app.games.ui;

import android.animation.Animator;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.MatchingGameActivity;

public class MatchingButtonClickListener implements View.OnClickListener {

    public final MatchingGameActivity activity;
    public final ImageButton button;
    public final boolean useMissile;

    public MatchingButtonClickListener(MatchingGameActivity activity, boolean useMissile, ImageButton button){
        this.activity = activity;
        this.useMissile = useMissile;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // Selection works as a one-time flag: later taps on the same view do nothing.
        if (!v.isSelected()) {
            v.setSelected(true);
            // clapSound is shared on the activity, so the previous sound is stopped and released
            // before its reference is replaced.
            if (activity.clapSound != null) {
                activity.clapSound.stop();
                activity.clapSound.release();
                activity.clapSound = null;
            }
            activity.clapSound = MediaPlayer.create(activity, (useMissile ? R.raw.effect_sound_comedy_missle_launch : R.raw.effect_balloon_blow));
            if ((activity.clapSound != null) && !activity.clapSound.isPlaying()) {
                activity.clapSound.start();
            }
            v.animate()
                .scaleX(1.5f).scaleY(1.5f)
                .alpha((useMissile ? 0.5f : 0f))
                .translationY((useMissile ? -300 : v.getTranslationY()))
                .setDuration((useMissile ? 800 : 250))
                .setListener(
                    new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) { }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Removes the button given at construction, not v, so this listener
                            // belongs on that same button.
                            ViewGroup parent = (ViewGroup) button.getParent();
                            if (parent != null) {
                                parent.removeView(button);
                                // Uses the value before the increment: counting from 0, the 14th
                                // button removed finishes the activity; a null parent leaves the
                                // counter alone.
                                if (activity.celebrationCounter++ >= 13) {
                                    activity.scoreRecorded = false;
                                    activity.finish();
                                }
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) { }

                        @Override
                        public void onAnimationRepeat(Animator animation) { }
                    }
                );
        }
    }
}
