package app.games.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.evteno.learncolorsfree.activities.MatchingGameActivity;

/**
 * Moves a view along a diagonal from one animated value: the Y translation equals the value, and
 * the X translation is a quarter of it in the negative direction.
 */
public class TranslateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MatchingGameActivity activity;
    public final View view;

    public TranslateUpdateListener(MatchingGameActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // For example, a value of 80 puts the view at X -20 and Y 80.
        this.view.setTranslationX(-value / 4);
        this.view.setTranslationY(value);
    }
}
