/*
 * Handles a tap on one of the celebration bubbles or rockets. The first tap marks the view
 * selected, replaces the activity's shared musicPlayer with a launch or pop sound, and animates
 * the view away. When that animation ends, the bubble is detached from its parent and the
 * activity's removedCount goes up by one. The removal that moves the counter past 13 clears
 * isAnswerLocked and finishes the activity.
 */
package app.games.ui;

import android.animation.Animator;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.GuessingGameActivity;

public class BubbleClickListener implements View.OnClickListener {
    public final GuessingGameActivity activity;
    /**
     * True for rockets, which get the launch sound and a slower exit that rises and stays half
     * visible; false gives a quick fade in place.
     */
    public final boolean missile;
    public final ImageButton bubble;

    public BubbleClickListener(GuessingGameActivity activity, boolean missile, ImageButton bubble) {
        this.activity = activity;
        this.missile = missile;
        this.bubble = bubble;
    }

    @Override
    public void onClick(View view) {
        // The selected state makes later taps on the same view do nothing, so the sound and
        // animation cannot restart mid-flight.
        if (!view.isSelected()) {
            view.setSelected(true);
            // The activity holds a single musicPlayer, so the old one is stopped and released
            // before it is replaced.
            if (this.activity.musicPlayer != null) {
                this.activity.musicPlayer.stop();
                this.activity.musicPlayer.release();
                this.activity.musicPlayer = null;
            }

            this.activity.musicPlayer = MediaPlayer.create(this.activity, this.missile ? R.raw.effect_sound_comedy_missle_launch : R.raw.effect_balloon_blow);

            // MediaPlayer.create returns null when the resource cannot be prepared, so the player
            // starts only if one was made.
            if (this.activity.musicPlayer != null && !this.activity.musicPlayer.isPlaying()) {
                this.activity.musicPlayer.start();
            }

            // Both kinds grow to 1.5x. Rockets take 800 ms, move to translationY -300 and end at
            // alpha 0.5. Bubbles take 250 ms, keep their current Y and fade to 0.
            view.animate().scaleX(1.5F).scaleY(1.5F).alpha(this.missile ? 0.5F : 0.0F).translationY(this.missile ? -300.0F : view.getTranslationY()).setDuration(this.missile ? 800L : 250L).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    ViewGroup parent = (ViewGroup) BubbleClickListener.this.bubble.getParent();
                    // Skipping a parentless bubble keeps a view that is already detached from
                    // being counted a second time.
                    if (parent != null) {
                        parent.removeView(BubbleClickListener.this.bubble);
                        GuessingGameActivity game = BubbleClickListener.this.activity;
                        // This is a post-increment, so the old value is compared. With the counter
                        // at 13, this removal makes it 14 and ends the game.
                        if (game.removedCount++ >= 13) {
                            game.isAnswerLocked = false;
                            game.finish();
                        }
                    }

                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
        }
    }
}
