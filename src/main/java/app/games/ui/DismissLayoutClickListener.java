package app.games.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.evteno.learncolorsfree.activities.MainActivity;

/**
 * Hides a layout on click
 */
public class DismissLayoutClickListener implements View.OnClickListener
{
    /**
     * The parent activity
     */
    public final MainActivity activity;

    /**
     * The layout to dismiss
     */
    public final LinearLayout layout;

    /**
     * Constructor
     *
     */
    public DismissLayoutClickListener(MainActivity act, LinearLayout lay)
    {
        // Save the activity
        activity = act;

        // Save the layout
        layout = lay;
    }

    /**
     * Method called on click
     *
     * @param view The click view
     */
    @Override
    public void onClick(View view)
    {
        // GONE also frees the layout's space. The check skips a redundant call, so repeated clicks
        // are harmless.
        if (layout.getVisibility() != View.GONE)
            layout.setVisibility(View.GONE);
    }
}
