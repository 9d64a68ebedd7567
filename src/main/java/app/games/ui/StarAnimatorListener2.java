/*
 * Chains star animations in a QuizLearnActivity. When an animation ends and the activity is not
 * exiting, it restores a shrunken view to full scale, then flips the next star. Index 1 leads to
 * the second star view and index 2 to the third; any other index ends the chain. A star view that
 * cannot be found also ends it without error.
 */
package app.games.ui;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.QuizLearnActivity;

public class StarAnimatorListener2 implements Animator.AnimatorListener {
    public final QuizLearnActivity activity;
    public final float scaleX;
    public final float scaleY;
    public final View view;
    public final int starIndex;

    public StarAnimatorListener2(final QuizLearnActivity activity,
                                 final float scaleX, final float scaleY, final View view, final int starIndex) {
        this.activity = activity;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.view = view;
        this.starIndex = starIndex;
    }

    @Override
    public void onAnimationStart(final Animator animation) {

    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        if (!activity.exiting) {

            // The scale is reset only when either recorded scale was below 1; values at or above 1
            // are left as they are.
            if (scaleX < 1 || scaleY < 1) {
                view.setScaleX(1);
                view.setScaleY(1);
            }

            if (starIndex == 1) {

                final ImageView secondStar = (ImageView) activity.findViewById(R.id.iv_star_second);
                if (secondStar == null) {
                    return;
                }
                // starIndex + 1 here is 2, so the second star's flip carries index 2.
                QuizLearnActivity.flipImage(activity, secondStar, starIndex + 1);
            } else if (starIndex == 2) {

                final ImageView thirdStar = (ImageView) activity.findViewById(R.id.iv_star_third);
                if (thirdStar == null) {
                    return;
                }
                QuizLearnActivity.flipImage(activity, thirdStar, starIndex + 1);
            }
        }
    }

    @Override
    public void onAnimationCancel(final Animator animation) {
    }

    @Override
    public void onAnimationRepeat(final Animator animation) {

    }
}
