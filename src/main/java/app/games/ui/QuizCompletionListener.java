/*
 * Runs each time a MediaPlayer finishes playing. Unless the QuizGameActivity is leaving, it
 * restarts the activity's music if that has stopped. Once every quiz item has been answered, it
 * plays a clapping sound and adds 14 rocket or bubble buttons that rise from below the screen.
 * Each button's taps go to a QuizBubbleClickListener, and its animation frames go to a
 * QuizRemoveAnimatorUpdateListener. Activity fields for the players, screen size, rootLayout and
 * removedCount are read and written directly.
 */
package app.games.ui;

import android.support.v4.content.ContextCompat;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.util.anim.RandomUtils;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.QuizGameActivity;

import java.util.Random;

public class QuizCompletionListener implements MediaPlayer.OnCompletionListener {
    public final QuizGameActivity activity;

    public QuizCompletionListener(QuizGameActivity activity) { this.activity = activity; }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Returning first keeps this method from creating any sound or view once the activity has
        // set isLeaving.
        if (activity.isLeaving) return;
        if (activity.musicPlayer != null && !activity.musicPlayer.isPlaying()) {
            activity.musicPlayer.start();
        }
        // Completion is judged only by equal sizes: with 10 items and 10 answered entries the
        // celebration runs, with 9 it does not, and a null list skips it.
        if (activity.items != null && activity.answeredItems != null && activity.answeredItems.size() == activity.items.size()) {
            if (activity.effectPlayer != null) {
                // The old effect player is stopped and released before the field is overwritten,
                // so its native resources are freed.
                activity.effectPlayer.stop();
                activity.effectPlayer.release();
                activity.effectPlayer = null;
            }
            activity.effectPlayer = MediaPlayer.create(activity, R.raw.effect_sound_claps);
            // MediaPlayer.create returns null when it cannot build the player, which is why the
            // result is checked before start.
            if (activity.effectPlayer != null) activity.effectPlayer.start();

            int screenWidth = activity.screenWidth;
            int screenHeight = activity.screenHeight;

            // nextInt(2) yields 0 or 1, so rockets and bubbles are equally likely, and one choice
            // applies to all 14 buttons.
            boolean showRockets = new Random().nextInt(2) % 2 == 0;
            RelativeLayout parent = activity.rootLayout;
            activity.removedCount = 0;

            // All questions answered: 14 rockets or bubbles rise from the bottom of the screen
            for (int i = 0; i < 14; i++) {
                final ImageButton item = new ImageButton(activity);
                // Tags run from 999 on the first button to 1012 on the last.
                item.setTag(999 + i);

                int drawableResId;
                if (showRockets) {
                    // The five drawables cycle with i % 5, so i = 7 gives 2 and picks the third
                    // image, while i = 0, 5 and 10 all get the first.
                    switch (i % 5) {
                        case 1: drawableResId = R.drawable.bg_selected_rocket_2; break;
                        case 2: drawableResId = R.drawable.bg_selected_rocket_3; break;
                        case 3: drawableResId = R.drawable.bg_selected_rocket_4; break;
                        case 4: drawableResId = R.drawable.bg_selected_rocket_5; break;
                        default: drawableResId = R.drawable.bg_selected_rocket_1; break;
                    }
                } else {
                    switch (i % 5) {
                        case 1: drawableResId = R.drawable.bg_selected_bubble_2; break;
                        case 2: drawableResId = R.drawable.bg_selected_bubble_3; break;
                        case 3: drawableResId = R.drawable.bg_selected_bubble_4; break;
                        case 4: drawableResId = R.drawable.bg_selected_bubble_5; break;
                        default: drawableResId = R.drawable.bg_selected_bubble_1; break;
                    }
                }

                item.setImageDrawable(ContextCompat.getDrawable(activity, drawableResId));
                item.setOnClickListener(new QuizBubbleClickListener(activity, showRockets, item));
                item.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // Each button is a sixth of the screen height wide and a third of it tall, so a
                // height of 1920 gives 320 by 640 pixels.
                item.setLayoutParams(new ViewGroup.LayoutParams(activity.screenHeight / 6, activity.screenHeight / 3));
                parent.addView(item);
                item.setBackgroundColor(Color.TRANSPARENT);

                // X falls in 256 up to screenWidth minus 257, so 1080 gives 256 to 823. Widths of
                // 512 or less give a bound of 1, so X is 256.
                int randomX = new Random().nextInt(Math.max(1, screenWidth - 512)) + 256;
                int offsetY = screenHeight;
                int duration = RandomUtils.randomInRange(9000, 4000);
                item.setTranslationX(randomX);
                item.setTranslationY(offsetY);

                // The value moves from screenHeight to -300, the same end value that is passed to
                // the removal listener.
                ValueAnimator anim = ValueAnimator.ofFloat(offsetY, -300);
                RandomUtils.setAccelerateDecelerateInterpolator(anim);
                anim.setStartDelay(RandomUtils.setDurationAndRandom(anim, duration, 2000));

                anim.addUpdateListener(new QuizRemoveAnimatorUpdateListener(activity, item, -300));
                anim.start();
            }
        }
    }
}
