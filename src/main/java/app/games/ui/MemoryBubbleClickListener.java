/*
 * Handles one tap per rocket or bubble button. The tap replaces the activity's shared mediaPlayer
 * with a launch or balloon sound and animates the clicked view. When the animation ends, the
 * stored button is removed from its parent and counted in activity.matchCount. On the removal
 * where the count was 13 or more, paused is cleared and the activity finishes. The animation runs
 * on the clicked view v, while removal acts on the stored button.
 */
package app.games.ui;

import android.animation.Animator;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.MemoryGameTextActivity;

/**
 * Tap handler for a rocket or bubble card that removes the card after its animation and finishes
 * after 14 removals.
 */
public class MemoryBubbleClickListener implements View.OnClickListener {
    /**
     * Holds the mediaPlayer, matchCount and paused fields that this listener reads and updates.
     */
    public final MemoryGameTextActivity activity;
    /**
     * true selects the missile sound and the rising flight; false selects the balloon sound and
     * the fade in place.
     */
    public final boolean useRocket;
    public final ImageButton button;

    public MemoryBubbleClickListener(MemoryGameTextActivity activity, boolean useRocket, ImageButton button) {
        this.activity = activity;
        this.useRocket = useRocket;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // The selected flag makes each card react to its first tap only.
        if (!v.isSelected()) {
            // The flag is set before the sound and animation start, so a tap that arrives during
            // the animation, which lasts up to 800 ms, does nothing.
            v.setSelected(true);
            // Releases the previous effect player before creating the next.
            if (activity.mediaPlayer!= null) {
                activity.mediaPlayer.stop();
                activity.mediaPlayer.release();
                activity.mediaPlayer = null;
            }

            // create may return null, which skips the sound.
            activity.mediaPlayer = MediaPlayer.create(activity, useRocket? R.raw.effect_sound_comedy_missle_launch : R.raw.effect_balloon_blow);
            // create returns an already prepared player, so start can follow directly without
            // prepare.
            if (activity.mediaPlayer!= null && !activity.mediaPlayer.isPlaying()) {
                activity.mediaPlayer.start();
            }

            // Rockets grow, half-fade and fly up 300 px in 800 ms. Bubbles grow and fade out in
            // place in 250 ms.
            v.animate()
                   .scaleX(1.5f)
                   .scaleY(1.5f)
                   .alpha(useRocket? 0.5f : 0.0f)
                   .translationY(useRocket? -300 : v.getTranslationY())
                   .setDuration(useRocket? 800 : 250)
                   .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {}

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The parent is looked up only when the animation ends, so a button
                            // that was taken out of the layout in the meantime is found detached.
                            ViewGroup parent = (ViewGroup) button.getParent();
                            // A view already detached is neither removed nor counted again.
                            if (parent != null) {
                                // Removal waits for the animation to end, so the card stays on
                                // screen, scaled and faded, for its full 250 or 800 ms.
                                parent.removeView(button);
                                // Post-increment compares the old value, so finish runs on the
                                // removal where matchCount was 13, the 14th from zero.
                                if (activity.matchCount++ >= 13) {
                                    // paused is set to false before finish is called, so it is
                                    // already false by the time the activity begins finishing.
                                    activity.paused = false;
                                    activity.finish();
                                }
                            }
                        }

                        // Cancel, repeat and start need no action; only the end callback removes
                        // the button and counts it.
                        @Override
                        public void onAnimationCancel(Animator animation) {}

                        @Override
                        public void onAnimationRepeat(Animator animation) {}
                    });
        }
    }
}
