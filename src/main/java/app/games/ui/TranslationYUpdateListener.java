/*
 * Copies each animated value onto the stored view's translationY, so the view moves vertically
 * with the animator.
 */
package app.games.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.evteno.learncolorsfree.activities.QuizLearnActivity;

public class TranslationYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final QuizLearnActivity activity;
    public final View view;

    public TranslationYUpdateListener(QuizLearnActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that yields Float values, such as one from
        // ValueAnimator.ofFloat; other value types throw ClassCastException.
        float translationY = (float) animation.getAnimatedValue();
        view.setTranslationY(translationY);
    }
}
