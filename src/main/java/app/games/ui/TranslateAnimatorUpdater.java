/*
 * Moves a view along a diagonal as a ValueAnimator runs. The animated float is the vertical
 * offset, and minus a quarter of it is the horizontal one.
 */
package app.games.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.evteno.learncolorsfree.activities.SortingGameActivity;

public class TranslateAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SortingGameActivity activity;
    public final View view;

    public TranslateAnimatorUpdater(final SortingGameActivity activity, final View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        final Float val = (Float) (animation.getAnimatedValue());
        // shift sideways by a quarter of the vertical offset
        view.setTranslationX(-val / 4);
        view.setTranslationY(val);
    }
}
