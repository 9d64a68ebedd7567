package app.games.ui;

import android.view.View;

import com.evteno.learncolorsfree.activities.MainActivity;

/**
 * Main activity on click listener
 */
public class MainClickListener implements View.OnClickListener
{
    /**
     * The parent activity
     */
    public final MainActivity activity;

    /**
     * Constructor
     *
     */
    public MainClickListener(MainActivity act)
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
        // Save the game level
        activity.levelGame = 0;

        // Animate the button
        MainActivity.animateButton(activity, view);
    }
}
