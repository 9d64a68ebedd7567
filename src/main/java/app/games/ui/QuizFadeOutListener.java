/*
 * Once its animation ends, hides the view with INVISIBLE, which keeps its layout space. It then
 * sets the view's alpha and X scale, but not its Y scale, to endValue. The start, cancel and
 * repeat callbacks do nothing.
 */
package app.games.ui;

import android.animation.Animator;
import android.view.View;

import com.evteno.learncolorsfree.activities.QuizLearnActivity;

public class QuizFadeOutListener implements Animator.AnimatorListener {
   public final QuizLearnActivity activity;
   public final float endValue;
   public final View view;

   public QuizFadeOutListener(QuizLearnActivity activity, View view, float endValue) {
      this.activity = activity;
      this.view = view;
      this.endValue = endValue;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      this.view.setVisibility(View.INVISIBLE);
      this.view.setAlpha(this.endValue);
      this.view.setScaleX(this.endValue);
   }

   @Override
   public void onAnimationRepeat(Animator animator) {
   }

   @Override
   public void onAnimationStart(Animator animator) {
   }
}
