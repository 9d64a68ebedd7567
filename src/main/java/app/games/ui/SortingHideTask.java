/*
 * A TimerTask that passes each tick to SortingGameActivity.onHintTick. It runs on the Timer's own
 * thread, not the UI thread.
 */
package app.games.ui;

import com.evteno.learncolorsfree.activities.SortingGameActivity;

import java.util.TimerTask;

public class SortingHideTask extends TimerTask {
   public final SortingGameActivity activity;

   public SortingHideTask(SortingGameActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      SortingGameActivity.onHintTick(this.activity);
   }
}
