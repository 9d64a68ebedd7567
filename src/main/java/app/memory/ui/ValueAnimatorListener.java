/*
 * Runs when the result-mark animation ends. It hides the view and sets alpha and both scales back
 * to from, so the next run starts from the same value. Only when correct is true does it then call
 * adapter.listener.onFinished(); when correct is false, it only resets the mark.
 */
package app.memory.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the result mark and resets it to the start value; after a right answer the board is done.
 */
public class ValueAnimatorListener extends AnimatorListenerAdapter {
    public final QuizAdapter adapter;
    public final boolean correct;
    public final View view;
    public final float from;

    public ValueAnimatorListener(QuizAdapter adapter, boolean correct, View view, float from) {
        this.adapter = adapter;
        this.correct = correct;
        this.view = view;
        this.from = from;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // INVISIBLE keeps the mark's layout space, so hiding it does not shift the views around
        // it.
        view.setVisibility(View.INVISIBLE);
        view.setAlpha(from);
        view.setScaleX(from);
        view.setScaleY(from);
        if (correct) {
            adapter.listener.onFinished();
        }
    }
}
