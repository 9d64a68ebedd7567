/*
 * Waits for the end of an animation on the stored view, then sets both scale axes back to 1,
 * whatever values the animation left behind.
 */
package app.memory.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Puts the tapped picture back to full size once it has shrunk.
 */
public class ScaleAnimatorListener extends AnimatorListenerAdapter {
    public final View view;

    public ScaleAnimatorListener(QuizAdapter adapter, boolean flag, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setScaleX(1.0F);
        view.setScaleY(1.0F);
    }
}
