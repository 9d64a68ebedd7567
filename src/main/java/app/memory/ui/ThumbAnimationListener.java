/*
 * Only the end callback acts: it sets holder.answered to false. Start and repeat are empty, so
 * answered keeps its current value for the whole slide-in and only then lets the cell take a tap.
 */
package app.memory.ui;

import android.view.animation.Animation;

/**
 * Lets the cell take a tap once its picture has slid in.
 */
public class ThumbAnimationListener implements Animation.AnimationListener {
    public final QuizAdapter.QuizViewHolder holder;

    public ThumbAnimationListener(QuizAdapter adapter, QuizAdapter.QuizViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        holder.answered = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
