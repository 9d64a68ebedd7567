package app.games.ui;

import android.media.MediaPlayer;
import android.view.View;

import com.evteno.learncolorsfree.activities.QuizLearnActivity;

import app.games.model.ShapeItem;

/**
 * Plays the sound of the current quiz item on click
 */
public class QuizPlayClickListener implements View.OnClickListener
{
    /**
     * The parent activity
     */
    public final QuizLearnActivity activity;

    /**
     * Constructor
     *
     */
    public QuizPlayClickListener(QuizLearnActivity act)
    {
        // Save the activity
        activity = act;
    }

    /**
     * Method called on click
     *
     * @param view The click view
     */
    @Override
    public void onClick(View view)
    {
        // Check if there are cards
        if (activity.cards == null || activity.cards.size() <= 0)
            return;

        // Get the current card index
        int index = 0;

        // Iterate through the cards
        for (ShapeItem card : activity.cards) {
            // Check if this is the card we want
            if (card.shapeName != null) {
                // The first card whose type matches the activity's type name wins. Cards with a
                // null type are skipped, and with no match the index stays 0, so the first card
                // plays.
                if (card.shapeName.equals(activity.typeName)) {
                    index = activity.cards.indexOf(card);
                    break;
                }
            }
        }

        // Release any media player
        if (activity.player != null) {
            // The previous player is stopped and released first, so repeated taps replace its
            // sound instead of stacking players.
            activity.player.stop();
            activity.player.release();
            activity.player = null;
        }

        // Load the sound
        activity.player = MediaPlayer.create(activity, activity.cards.get(index).soundRes);

        // Check if the player was created
        if (activity.player != null) {
            // Start the player
            activity.player.start();
        }
    }
}
