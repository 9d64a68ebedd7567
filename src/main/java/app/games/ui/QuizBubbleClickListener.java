/*
 * Handles one tap on a quiz celebration rocket or bubble. The first tap replaces the activity's
 * shared mediaPlayer with a launch or balloon sound and starts a view animation on the clicked
 * view. When that animation ends, the stored button is removed and quizActivity.removedCount goes
 * up by one. When the count was already 13 or more at that removal, isDropping is cleared and the
 * activity finishes.
 */
package app.games.ui;

import android.animation.Animator;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.QuizGameActivity;

/**
 * Handles a tap on one celebration rocket or bubble: it plays its sound, animates the button, and
 * removes it once the animation ends.
 */
public class QuizBubbleClickListener implements View.OnClickListener {
    /**
     * Holds the mediaPlayer, removedCount and isDropping fields that this listener reads and
     * updates.
     */
    public final QuizGameActivity quizActivity;
    /**
     * Chooses both the clip and the motion: true gives the missile launch and the climb, false
     * gives the balloon sound and the fade.
     */
    public final boolean isRocket;
    public final ImageButton button;

    /**
     * button is the view that is removed at the end; the animation itself runs on whichever view
     * was clicked.
     */
    public QuizBubbleClickListener(QuizGameActivity quizActivity, boolean isRocket, ImageButton button) {
        this.quizActivity = quizActivity;
        this.isRocket = isRocket;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // The selected flag marks a handled choice, so taps during its animation do nothing.
        if (!view.isSelected()) {
            view.setSelected(true);
            // The previous player is stopped and released before a new one is made, so only one
            // effect plays at a time.
            if (this.quizActivity.mediaPlayer != null) {
                this.quizActivity.mediaPlayer.stop();
                this.quizActivity.mediaPlayer.release();
                this.quizActivity.mediaPlayer = null;
            }
            // create returns an already prepared player or null, so start can follow directly
            // without prepare.
            this.quizActivity.mediaPlayer = MediaPlayer.create(this.quizActivity, this.isRocket ? R.raw.effect_sound_comedy_missle_launch : R.raw.effect_balloon_blow);
            // MediaPlayer.create returns null when the clip cannot be prepared; in that case
            // nothing plays.
            if (this.quizActivity.mediaPlayer != null && !this.quizActivity.mediaPlayer.isPlaying()) {
                this.quizActivity.mediaPlayer.start();
            }
            // A rocket grows, rises 300 px and half-fades over 800 ms. A bubble grows
            // and fades out in place in 250 ms.
            view.animate().scaleX(1.5F).scaleY(1.5F).alpha(isRocket ? 0.5F : 0.0F).translationY(isRocket ? -300.0F : view.getTranslationY()).setDuration(isRocket ? 800L : 250L).setListener(new Animator.AnimatorListener() {

                // Cancel, repeat and start need no action; only the end callback removes the
                // button and counts it.
                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Reading the parent at the end of the animation, not at tap time, means a
                    // button that was removed some other way in the meantime shows up as detached
                    // here.
                    ViewGroup viewParent = (ViewGroup) QuizBubbleClickListener.this.button.getParent();
                    // A null parent means the button is already gone, so it is not counted twice.
                    if (viewParent != null) {
                        viewParent.removeView(QuizBubbleClickListener.this.button);
                        // The post-increment compares the old value, so finish runs on the
                        // fourteenth removal. QuizRemoveAnimatorUpdateListener shares this
                        // counter.
                        if (QuizBubbleClickListener.this.quizActivity.removedCount++ >= 13) {
                            // isDropping is set to false before finish is called, so it already
                            // reads false once the activity begins finishing.
                            QuizBubbleClickListener.this.quizActivity.isDropping = false;
                            QuizBubbleClickListener.this.quizActivity.finish();
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationStart(Animator animator) {
                }
            });
        }
    }
}
