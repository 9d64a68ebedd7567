package app.games.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.evteno.learncolorsfree.activities.QuizLearnActivity;

public class QuizFadeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final QuizLearnActivity quizActivity;
    public final View itemView;

    public QuizFadeAnimatorUpdateListener(QuizLearnActivity paramQuizLearnActivity, View paramView) {
        this.quizActivity = paramQuizLearnActivity;
        this.itemView = paramView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator paramValueAnimator) {
        // One value drives both alpha and horizontal scale. For example, 0.5 gives half opacity at
        // half width; vertical scale is untouched.
        float v = ((Float) paramValueAnimator.getAnimatedValue()).floatValue();
        this.itemView.setAlpha(v);
        this.itemView.setScaleX(v);
    }
}
