/*
 * Copies each animated float straight into the view's Y translation, so the view follows whatever
 * range its animator was given. The activity reference is only stored.
 */
package app.games.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.evteno.learncolorsfree.activities.PlayActivity;

public class PlayFallListener implements ValueAnimator.AnimatorUpdateListener {
   public final PlayActivity activity;
   public final View view;

   public PlayFallListener(PlayActivity activity, View view) {
      this.activity = activity;
      this.view = view;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      float value = ((Float)animator.getAnimatedValue()).floatValue();
      this.view.setTranslationY(value);
   }
}
