/*
 * Moves a falling quiz item on each animation frame by setting its translationY to the animator's
 * value; once the value equals targetY the item is taken out of its parent, isDropping is cleared
 * and removedCount grows. While the activity's isPaused is set, a frame clears the view's
 * animation instead.
 */
package app.games.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.evteno.learncolorsfree.activities.QuizGameActivity;

public class QuizRemoveAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final QuizGameActivity quizActivity;
    public final View itemView;
    public final int targetY;

    public QuizRemoveAnimatorUpdateListener(QuizGameActivity quizActivity, View itemView, int targetY) {
        this.quizActivity = quizActivity;
        this.itemView = itemView;
        this.targetY = targetY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (this.itemView != null && this.quizActivity.isPaused) {
            if (this.itemView != null) {
                this.itemView.clearAnimation();
            }
        } else {
            float value = ((Float) animator.getAnimatedValue()).floatValue();
            this.itemView.setTranslationY(value);
            // This is an exact float comparison, so removal happens only on the frame whose value
            // is exactly targetY, such as an animator's final frame when its range ends at
            // targetY.
            if (value == this.targetY) {
                ViewGroup viewParent = (ViewGroup) this.itemView.getParent();
                if (viewParent != null) {
                    viewParent.removeView(this.itemView);
                    this.quizActivity.isDropping = false;
                    // The post-increment compares the old count, so with a count starting at 0 the
                    // 14th removal, which sees 13, is the first to finish the activity.
                    if (this.quizActivity.removedCount++ >= 13) {
                        this.quizActivity.isDropping = false;
                        this.quizActivity.finish();
                    }
                }
            }
        }
    }
}
