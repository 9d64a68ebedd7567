/*
 * Listens to a ValueAnimator and writes its current float to one view as both alpha and horizontal
 * scale on every frame, so a single animator fades and narrows the view together.
 */
package app.games.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.evteno.learncolorsfree.activities.QuizLearnActivity;

public class QuizFadeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final QuizLearnActivity quizActivity;
    public final View itemView;

    public QuizFadeAnimatorUpdateListener(QuizLearnActivity quizActivity, View itemView) {
        this.quizActivity = quizActivity;
        this.itemView = itemView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast assumes the animator yields Float values; a value of 0.5 leaves the view half
        // transparent at half its width.
        float value = ((Float) animator.getAnimatedValue()).floatValue();
        this.itemView.setAlpha(value);
        this.itemView.setScaleX(value);
    }
}
