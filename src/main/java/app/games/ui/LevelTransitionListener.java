/*
 * Blocks clicks while a transition animation plays, then unblocks them and starts the activity
 * class of the selected game entry, passing the current level, that entry's game type and the
 * randomize setting as extras. Repeats do nothing.
 */
package app.games.ui;

import android.content.Intent;
import android.view.animation.Animation;

import app.games.model.GameEntry;

import com.evteno.learncolorsfree.activities.SubListGameActivity;

public class LevelTransitionListener implements Animation.AnimationListener {
    public final SubListGameActivity activity;

    public LevelTransitionListener(SubListGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.clickBlocked = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.clickBlocked = false;
        // selectedPosition must be a valid index into items, or get throws before any launch.
        final GameEntry selected = activity.items.get(activity.selectedPosition);
        Intent intent = new Intent(activity, selected.activityClass);
        // Renaming any extra key changes what the launched activity receives.
        intent.putExtra("current_level_game", activity.currentLevel);
        intent.putExtra("match_game_type", selected.gameType);
        intent.putExtra("isRandomizeItems", activity.randomizeItems);
        activity.startActivity(intent);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // No action
    }
}
