/*
 * Reacts to the end of an animation according to animationType, and does nothing once the
 * activity's exiting flag is set. Type 2 slides the star board with animateValueWithFlag and plays
 * a short slide sound. Type 3 plays claps, spawns 14 clickable rocket or bubble buttons animated
 * from the screen height to -300, and moves the selected position to the end of the saved history
 * list. Both branches share the activity's single player field and release whatever it held before
 * creating a new one.
 */
package app.games.ui;

import android.support.v4.content.ContextCompat;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.MainActivity;
import com.evteno.learncolorsfree.activities.QuizLearnActivity;

import app.util.anim.RandomUtils;

import java.util.Random;

public class BubbleSpawnAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Only 2 and 3 select a branch in onAnimationEnd; any other value makes the callback do
     * nothing.
     */
    public final int animationType;
    public final QuizLearnActivity activity;

    public BubbleSpawnAnimatorListener(QuizLearnActivity activity, int animationType) {
        this.activity = activity;
        this.animationType = animationType;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if(!activity.exiting) {
            if (animationType == 2) {
                LinearLayout starBoard = activity.findViewById(R.id.ll_star_board);
                if (starBoard != null) {
                    // The end value uses integer division of the screen height, so a height of
                    // 1080 or 1081 both give 270.
                    QuizLearnActivity.animateValueWithFlag(activity, starBoard, 250, 0.0F, (activity.screenHeight / 4), false);

                    // Stopping and releasing the old player before replacing it frees its native
                    // resources; dropping the reference alone would leave them held.
                    if (activity.player != null) {
                        activity.player.stop();
                        activity.player.release();
                        activity.player = null;
                    }
                    // MediaPlayer.create returns null when the sound can't be loaded, hence the
                    // check before use.
                    activity.player = MediaPlayer.create(activity, R.raw.effect_sound_slide_short);
                    if (activity.player != null) {
                        activity.player.setLooping(false);
                        activity.player.start();

                        activity.player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                mediaPlayer.start();
                            }
                        });
                    }
                }
            } else if (animationType == 3) {

                if (activity.player != null) {
                    activity.player.stop();
                    activity.player.release();
                    activity.player = null;
                }
                activity.player = MediaPlayer.create(activity, R.raw.effect_sound_claps);
                if (activity.player != null) {
                    activity.player.start();
                }
                // nextInt(2) is 0 or 1, so rockets and bubbles each come up about half the time.
                int rnd = new Random().nextInt(2);
                boolean rockets = (rnd % 2) == 0;

                RelativeLayout mainLayout = activity.mainLayout;

                final int w = activity.screenWidth;
                final int h = activity.screenHeight;

                activity.index = 0;
                for (int i = 0; i < 14; i++) {
                    // Create ImageButton
                    ImageButton button = new ImageButton(activity);
                    // Tags run from 999 to 1012, one per button, so these spawned buttons can be
                    // told apart by tag.
                    button.setTag((i + 999));

                    // Cycles through the five drawables: over 14 buttons, images 1 to 4 are used
                    // three times and image 5 twice.
                    int index = i % 5;

                    int drawableRes = R.drawable.bg_selected_bubble_1;

                    if (rockets) {
                        switch (index) {
                            case 0: drawableRes = R.drawable.bg_selected_rocket_1; break;
                            case 1: drawableRes = R.drawable.bg_selected_rocket_2; break;
                            case 2: drawableRes = R.drawable.bg_selected_rocket_3; break;
                            case 3: drawableRes = R.drawable.bg_selected_rocket_4; break;
                            case 4: drawableRes = R.drawable.bg_selected_rocket_5; break;
                        }
                    } else {
                        switch (index) {
                            case 0: drawableRes = R.drawable.bg_selected_bubble_1; break;
                            case 1: drawableRes = R.drawable.bg_selected_bubble_2; break;
                            case 2: drawableRes = R.drawable.bg_selected_bubble_3; break;
                            case 3: drawableRes = R.drawable.bg_selected_bubble_4; break;
                            case 4: drawableRes = R.drawable.bg_selected_bubble_5; break;
                        }
                    }
                    button.setImageDrawable(ContextCompat.getDrawable(activity, drawableRes));
                    button.setOnClickListener(new QuizLearnBubbleClickListener(activity, rockets, button));
                    button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    // Each button is a sixth of the screen height wide and a third tall, for
                    // example 180 by 360 when the height is 1080.
                    button.setLayoutParams(new ViewGroup.LayoutParams(h/6, h/3));
                    mainLayout.addView(button);
                    button.setBackgroundColor(Color.TRANSPARENT);
                    // x lies in [256, w - 257], for example 256 to 1663 when w = 1920. A w of
                    // 512 or less gives a bound of 1, so x is 256.
                    int randomLeftX = new Random().nextInt(Math.max(1, w - 512)) + 256;
                    int duration = RandomUtils.randomInRange(9000, 4000);

                    button.setTranslationX(randomLeftX);
                    // Starting one screen height down matches the animator's first value, so the
                    // button stays there during its start delay instead of showing at its layout
                    // position.
                    button.setTranslationY(h);

                    ValueAnimator animator = ValueAnimator.ofFloat((float) h, -300);
                    RandomUtils.setAccelerateDecelerateInterpolator(animator);
                    // The value returned by setDurationAndRandom becomes the start delay, so the
                    // buttons do not all start together.
                    animator.setStartDelay(RandomUtils.setDurationAndRandom(animator, duration, 2000));
                    // QuizFallListener gets every frame's value along with the button and the same
                    // -300 end value.
                    animator.addUpdateListener(new QuizFallListener(activity, button, -300));

                    animator.start();

                }

                if (activity.historyPositions != null) {
                    // Removing an earlier copy before appending keeps each position once and moves
                    // it to the end: [3, 5, 7] with 5 selected becomes [3, 7, 5].
                    if (activity.historyPositions.contains(activity.selectedPosition)) {
                        activity.historyPositions.remove(activity.historyPositions.indexOf(activity.selectedPosition));
                    }
                    activity.historyPositions.add(activity.selectedPosition);
                    // The list is written out only when a non-empty history key is set; the
                    // in-memory list changes either way.
                    if (activity.historyKey != null && !activity.historyKey.isEmpty()) {
                        MainActivity.saveIntList(activity, activity.historyKey, activity.historyPositions);
                    }
                }
            }
        }
    }
}
