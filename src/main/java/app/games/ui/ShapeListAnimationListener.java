/*
 * Animation listener for the shape list. It blocks clicks while an animation runs, and when the
 * animation ends it opens PlayActivity for the selected entry. onAnimationStart sets clickBlocked.
 * onAnimationEnd clears the flag, looks up selectedPosition in the activity's items and, for an
 * item with a non-negative index, starts PlayActivity with the level, type name, max level and
 * position as extras, plus a slide transition.
 */
package app.games.ui;

import android.content.Intent;
import android.view.animation.Animation;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.PlayActivity;
import com.evteno.learncolorsfree.activities.ShapeListActivity;

import app.games.model.MenuItem;

public class ShapeListAnimationListener implements Animation.AnimationListener {
    public final ShapeListActivity activity;

    public ShapeListAnimationListener(ShapeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The flag is cleared before any check, so clicks work again even when no screen is
        // launched.
        activity.clickBlocked = false;
        int selected = this.activity.selectedPosition;
        // Range guard: with 3 items, a selectedPosition of 3 or more launches nothing, and a null
        // list launches nothing either.
        if (this.activity.items != null && this.activity.items.size() > selected) {
            MenuItem item = this.activity.items.get(selected);
            // Entries whose index is negative open nothing.
            if (item.index >= 0) {
                Intent intent = new Intent(this.activity, PlayActivity.class);
                intent.putExtra("current_level_game", this.activity.currentLevel);
                intent.putExtra("typeName", item.name);

                intent.putExtra("transformer", this.activity.maxLevel);
                intent.putExtra("transformer", this.activity.maxLevel);

                intent.putExtra("current_position_selected_learning", this.activity.selectedPosition);
                this.activity.startActivity(intent);
                // Called right after startActivity so the slide animations apply to this
                // transition.
                this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Stays set until onAnimationEnd clears it.
        activity.clickBlocked = true;
    }
}
