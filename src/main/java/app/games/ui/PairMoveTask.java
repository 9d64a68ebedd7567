/*
 * Points the matching game's hand guide at a pair: run centers tvHandGuide on the first unmatched
 * slot of targetGame, looks in listPlaceInfo for a later entry with the same position value, and
 * then has startHandGuideAnimation slide the guide to that partner's slot. It touches views, so it
 * must run on the UI thread.
 */
package app.games.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.evteno.learncolorsfree.activities.MatchingGameActivity;

import app.games.model.PlacedItem;
import app.games.model.GameItem;

public class PairMoveTask implements Runnable {

    public final MatchingGameActivity activity;

    public PairMoveTask(MatchingGameActivity activity) { this.activity = activity; }

    /**
     * Does nothing when targetGame is null or empty, or when every slot is already placed.
     */
    @Override
    public void run() {
        int partnerIndex = -1;
        if ((activity.targetGame != null) && (activity.targetGame.size() > 0)) {
            // index of the first slot that is not placed yet
            int startIndex = 0;
            for (PlacedItem slot : activity.targetGame) {
                if (!slot.matched) break;
                startIndex++;
            }
            if (activity.targetGame.size() > startIndex) {
                int sx, sy;
                sx = activity.targetGame.get(startIndex).position.x;
                sy = activity.targetGame.get(startIndex).position.y;
                if ((activity.listPlaceInfo != null) && (activity.listPlaceInfo.size() > startIndex)) {
                    GameItem startItem = activity.listPlaceInfo.get(startIndex);
                    // lowest later index holding the same pair id
                    for (int i = (activity.listPlaceInfo.size() - 1); i > startIndex; i--) {
                        if (activity.listPlaceInfo.get(i).position == startItem.position) partnerIndex = i;
                    }
                }
                // Before layout these sizes are 0, so the guide's top-left corner, not its center,
                // lands on the slot.
                float guideWidth = activity.tvHandGuide.getWidth();
                float guideHeight = activity.tvHandGuide.getHeight();
                activity.tvHandGuide.setX(activity.targetGame.get(startIndex).position.x - guideWidth / 2);
                activity.tvHandGuide.setY(activity.targetGame.get(startIndex).position.y - guideHeight / 2);
                // With no partner, partnerIndex stays -1 and the guide is placed without moving.
                // partnerIndex comes from listPlaceInfo but indexes targetGame, so both lists must
                // match by index.
                if (partnerIndex > -1) {
                    int ex = activity.targetGame.get(partnerIndex).position.x;
                    int ey = activity.targetGame.get(partnerIndex).position.y;
                    startHandGuideAnimation(activity.tvHandGuide, sx, sy, ex, ey);
                }
            }
        }
    }

    private void startHandGuideAnimation(View tv, float sx, float sy, float ex, float ey){
        // Only this path shows the guide; when run finds no partner the guide moves but its
        // visibility stays as it was.
        if (tv.getVisibility() != View.VISIBLE){
            tv.setVisibility(View.VISIBLE);
            tv.bringToFront();
        }
        int halfWidth = tv.getWidth() / 2;
        int halfHeight = tv.getHeight() / 2;
        // translationX is an offset from the layout position; sx 400 with width 81 gives halfWidth
        // 40 by integer division and a start of 360.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(tv, "translationX", new float [] { (sx - halfWidth) - 0f, (ex - halfWidth) - 0f });
        animatorX.setDuration(1000);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(tv, "translationY", new float [] { (sy - halfHeight) - 0f, (ey - halfHeight) - 0f });
        animatorY.setDuration(1000);

        AnimatorSet animatorSet = new AnimatorSet();
        // Both axes share one duration and the default interpolator, so the guide travels in a
        // straight line.
        animatorSet.playTogether(animatorX,animatorY);
        animatorSet.start();
    }

}
