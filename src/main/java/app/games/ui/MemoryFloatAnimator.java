/*
 * Per-frame listener that moves one view diagonally: Y follows the animator's float value, and X
 * moves a quarter of it the opposite way.
 */
package app.games.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.evteno.learncolorsfree.activities.MemoryGameActivity;

public class MemoryFloatAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final MemoryGameActivity activity;
    public final View view;

    public MemoryFloatAnimator(MemoryGameActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        // For a value of 20, translationX becomes -5 and translationY becomes 20.
        this.view.setTranslationX((-value) / 4.0f);
        this.view.setTranslationY(value);
    }
}
