package app.games.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.evteno.learncolorsfree.activities.QuizGameActivity;

/**
 * Drives a view's fade and zoom from one animated float: the value becomes the alpha, and the
 * scale on both axes is 2.5 minus that value.
 */
public class FadeScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final QuizGameActivity activity;
    public final View view;

    public FadeScaleUpdateListener(QuizGameActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        this.view.setAlpha(value);
        // For example, a value of 0.5 gives alpha 0.5 and scale 2.0, and a value of 1 gives full
        // opacity at scale 1.5.
        float scale = 2.5F - value;
        this.view.setScaleX(scale);
        this.view.setScaleY(scale);
    }
}
