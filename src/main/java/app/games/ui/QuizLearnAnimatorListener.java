/*
 * When the star board animation ends, reads the activity's exiting flag and does nothing once it
 * is set. Its two branches differ: the slide-out branch changes the board, images and guide and
 * schedules the next quiz two seconds later on a Handler, while the other branch starts a 400 ms
 * move of the target view through animateValueWithFlag.
 */
package app.games.ui;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.QuizLearnActivity;

/**
 * Runs after a star board slide. Once the board has slid out, it clears the choices and advances;
 * after the slide in, it starts the slide out.
 */
public class QuizLearnAnimatorListener implements Animator.AnimatorListener {
    public final QuizLearnActivity quizActivity;
    /**
     * Fixed when the listener is built, it picks which branch onAnimationEnd takes.
     */
    public final boolean slideOut;
    public final View targetView;

    public QuizLearnAnimatorListener(QuizLearnActivity quizActivity, boolean slideOut, View targetView) {
        this.quizActivity = quizActivity;
        this.slideOut = slideOut;
        this.targetView = targetView;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Once exiting is set, a late animation end leaves the views alone and does not start the
        // next quiz.
        if (!this.quizActivity.exiting) {
            if (this.slideOut) {
                RelativeLayout starBoard = (RelativeLayout) this.quizActivity.findViewById(R.id.rl_star_board);
                if (starBoard != null) {
                    starBoard.setVisibility(View.INVISIBLE);
                    // The translation goes back to 0 so the view's next animation starts from its
                    // layout position.
                    this.targetView.setTranslationY(0.0F);
                }
                if (this.quizActivity.leftImage != null) {
                    this.quizActivity.leftImage.setVisibility(View.INVISIBLE);
                    this.quizActivity.leftImage.setAlpha(0.0F);
                    // Each answer image is hidden, made fully transparent and made unclickable, so
                    // taps cannot reach it while the guide is shown.
                    this.quizActivity.leftImage.setClickable(false);
                }
                if (this.quizActivity.rightImage != null) {
                    this.quizActivity.rightImage.setVisibility(View.INVISIBLE);
                    this.quizActivity.rightImage.setAlpha(0.0F);
                    this.quizActivity.rightImage.setClickable(false);
                }
                if (this.quizActivity.guideContainer != null) {
                    this.quizActivity.guideContainer.setVisibility(View.VISIBLE);
                }
                // The no-argument Handler binds to the Looper of the thread running this callback,
                // so the Runnable runs on that same thread 2000 ms later.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // If the guide is null or the activity is exiting, showNextQuiz is skipped as
                        // well.
                        if (QuizLearnAnimatorListener.this.quizActivity.guideContainer != null && !QuizLearnAnimatorListener.this.quizActivity.exiting) {
                            // The guide animation starts first and the next quiz follows in the
                            // same step, both after the 2000 ms wait.
                            QuizLearnActivity.animateValue(quizActivity, QuizLearnAnimatorListener.this.quizActivity.guideContainer, 800, 1.0F, 0.0F);
                            QuizLearnAnimatorListener.this.quizActivity.showNextQuiz();
                        }
                    }
                }, 2000L);
                // Returning here keeps the slide-in code below from also running after a slide
                // out.
                return;
            }
            int targetViewHeight = this.targetView.getHeight();
            // Integer division sets the range: with screenHeight 1600 and a view 400 tall the view
            // moves from 400 to -400 - 800 - 400 = -1600, well above the screen, over 400 ms.
            QuizLearnActivity.animateValueWithFlag(this.quizActivity, this.targetView, 400, this.quizActivity.screenHeight / 4, (-targetViewHeight) - (this.quizActivity.screenHeight / 2) - (this.quizActivity.screenHeight / 4), true);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
