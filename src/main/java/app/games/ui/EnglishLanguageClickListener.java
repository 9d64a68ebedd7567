/*
 * A click shows a short toast reading "English language" with the stored activity as context, and
 * changes nothing else.
 */
package app.games.ui;

import android.view.View;
import android.widget.Toast;

import com.evteno.learncolorsfree.activities.MainActivity;

public class EnglishLanguageClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public EnglishLanguageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "English language", Toast.LENGTH_SHORT).show();
    }
}
