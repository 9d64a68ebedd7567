/*
 * Runs when a MediaPlayer finishes: it clears the completion listener on activity.player, then,
 * unless the activity is finishing, hides the hand guide and starts the next round if hideOnFinish
 * is set.
 */
package app.games.ui;

import android.media.MediaPlayer;
import android.view.View;

import com.evteno.learncolorsfree.activities.MatchingGameActivity;

public class MatchingCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MatchingGameActivity activity;
    public final boolean hideOnFinish;

    public MatchingCompletionListener(MatchingGameActivity activity, boolean hideOnFinish){
        this.activity = activity;
        this.hideOnFinish = hideOnFinish;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.player.setOnCompletionListener(null);
        if (activity.finishing) return;
        // With hideOnFinish false, completion only clears the listener.
        if (hideOnFinish) {
            if (activity.tvHandGuide != null) activity.tvHandGuide.setVisibility(View.INVISIBLE);
            activity.nextRound();
        }
    }
}
