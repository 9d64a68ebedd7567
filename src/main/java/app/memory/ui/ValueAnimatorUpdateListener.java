/*
 * Copies each frame's animated value into the stored view's alpha and both scale axes, so one
 * animator drives the fade and the zoom together; for a run from 0 to 1, the midpoint gives alpha
 * 0.5 and scale 0.5.
 */
package app.memory.ui;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Applies the animated value to the result mark's alpha and scale.
 */
public class ValueAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ValueAnimatorUpdateListener(QuizAdapter adapter, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires a float animator such as one from ofFloat; an int animator would fail
        // here with a ClassCastException.
        float value = (Float) animation.getAnimatedValue();
        view.setAlpha(value);
        view.setScaleX(value);
        view.setScaleY(value);
    }
}
