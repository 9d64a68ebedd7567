/*
 * Moves a quiz view along a diagonal while an animator runs: down by the animated value, left by a
 * quarter of it.
 */
package app.games.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.evteno.learncolorsfree.activities.QuizGameActivity;

public class QuizTranslationListener implements ValueAnimator.AnimatorUpdateListener {

    public final QuizGameActivity activity;
    public final View view;

    public QuizTranslationListener(QuizGameActivity activity, View view){
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        float progress = (Float) animation.getAnimatedValue();
        // An animated value of 200 sets translation x to -50 and y to 200.
        view.setTranslationX(-progress / 4);
        view.setTranslationY(progress);
    }

}
