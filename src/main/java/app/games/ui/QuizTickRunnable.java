/*
 * When run, calls QuizGameActivity.continueQuiz while remainingCount is above zero, and endQuiz
 * once it reaches zero or goes below.
 */
package app.games.ui;

import com.evteno.learncolorsfree.activities.QuizGameActivity;

public class QuizTickRunnable implements Runnable {
    public final QuizGameActivity activity;

    public QuizTickRunnable(QuizGameActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        if (activity.remainingCount > 0) {
            QuizGameActivity.continueQuiz(activity);
        } else {
            QuizGameActivity.endQuiz(activity);
        }
    }
}
