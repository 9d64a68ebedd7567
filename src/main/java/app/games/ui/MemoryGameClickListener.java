/*
 * Implements a two-step quit: a click while quitButton is not selected plays a short slide sound,
 * selects quitButton and animates the clicked view; a click while quitButton is selected sets the
 * activity's destroyed flag and finishes it.
 */
package app.games.ui;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.MemoryGameActivity;

public class MemoryGameClickListener implements View.OnClickListener {
    public final MemoryGameActivity activity;
    public MemoryGameClickListener(MemoryGameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.quitButton.isSelected()) {
            this.activity.destroyed = true;
            this.activity.finish();
        } else {
            // Any player still held is stopped and released before being replaced, so its native
            // resources are freed.
            if (this.activity.mp != null) {
                this.activity.mp.stop();
                this.activity.mp.release();
                this.activity.mp = null;
            }

            this.activity.mp = MediaPlayer.create(this.activity, R.raw.effect_sound_slide_short);
            // MediaPlayer.create returns null when the sound cannot be prepared, hence the check
            // before start().
            if (this.activity.mp != null) {
                this.activity.mp.start();
            }

            this.activity.quitButton.setSelected(true);
            // A view 200 px tall animates a value from 0 to 80 over 500 ms; MemoryFloatAnimator
            // receives each update.
            float distance = (float) view.getHeight() * 0.4F;
            ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, distance});
            long duration = 500L;
            animator.setDuration(duration);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new MemoryFloatAnimator(this.activity, view));
            animator.start();
            // A view shrunk below full width is scaled back to 1.0 over the same 500 ms.
            if (view.getScaleX() < 1.0F) {
                this.activity.animateScale(view, 1.0F, 1.0F, duration, this.activity.screenDensity);
            }
        }

    }
}
