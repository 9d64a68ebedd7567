/*
 * Click handler for a memory-game item. It plays a sound, animates the item away, then removes the
 * button and adds to poppedCount, the same counter MemoryAnimatorUpdateListener advances.
 * isMissile chooses a launch sound with a slow fly-up or a balloon sound with a quick pop in
 * place.
 */
package app.games.ui;

import android.animation.Animator;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.MemoryGameActivity;

public class MemoryChoiceClickListener implements View.OnClickListener {
    public final MemoryGameActivity activity;
    public final boolean isMissile;
    public final ImageButton button;

    public MemoryChoiceClickListener(MemoryGameActivity activity, boolean isMissile, ImageButton button) {
        this.activity = activity;
        this.isMissile = isMissile;
        this.button = button;
    }

    public void onClick(final View v) {
        // The selected state marks a view already handled, so more taps on it start no second
        // sound or animation.
        if (!v.isSelected()) {
            v.setSelected(true);
            // The activity holds a single MediaPlayer. Any earlier one is stopped and released
            // before the new one is created, so a new tap cuts off the sound held there.
            if (this.activity.mp != null) {
                this.activity.mp.stop();
                this.activity.mp.release();
                this.activity.mp = null;
            }
            this.activity.mp = MediaPlayer.create(this.activity, this.isMissile ? R.raw.effect_sound_comedy_missle_launch : R.raw.effect_balloon_blow);
            // MediaPlayer.create returns null when it cannot build a player, so start is guarded.
            if (!(this.activity.mp == null || this.activity.mp.isPlaying())) {
                this.activity.mp.start();
            }
            // Missile: scales to 1.5, fades to half alpha and rises 300 pixels over 800 ms.
            // Balloon: scales the same, fades out fully and keeps its translationY over 250 ms.
            v.animate().scaleX(1.5f).scaleY(1.5f).alpha(this.isMissile ? 0.5f : 0.0f).translationY(this.isMissile ? -300.0f : v.getTranslationY()).setDuration(this.isMissile ? 800 : 250).setListener(new Animator.AnimatorListener() {
                public void onAnimationStart(Animator animation) {
                }

                public void onAnimationEnd(Animator animation) {
                    // The removal acts on the button given to the constructor, not on the clicked
                    // view v. A button already detached is neither removed nor counted.
                    ViewGroup parent = (ViewGroup) MemoryChoiceClickListener.this.button.getParent();
                    if (parent != null) {
                        parent.removeView(MemoryChoiceClickListener.this.button);
                        // The comparison uses the value before the increment, so the end callback
                        // that finds 13 or more finishes the activity.
                        if (MemoryChoiceClickListener.this.activity.poppedCount++ >= 13) {
                            MemoryChoiceClickListener.this.activity.finish();
                        }
                    }
                }

                public void onAnimationCancel(Animator animation) {
                }

                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
    }
}
