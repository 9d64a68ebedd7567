/*
 * Moves a view on a diagonal as the animator runs. Each value becomes the Y translation, and minus
 * a quarter of it becomes the X translation, so a value of 200 puts the view at x -50, y 200.
 */
package app.games.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.evteno.learncolorsfree.activities.QuizLearnActivity;

public class QuizSlideListener implements ValueAnimator.AnimatorUpdateListener {
   public final QuizLearnActivity activity;
   public final View view;

   public QuizSlideListener(QuizLearnActivity activity, View view) {
      this.activity = activity;
      this.view = view;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      float value = ((Float)animator.getAnimatedValue()).floatValue();
      this.view.setTranslationX(-value / 4.0F);
      this.view.setTranslationY(value);
   }
}
