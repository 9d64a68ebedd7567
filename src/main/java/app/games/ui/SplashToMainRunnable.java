/*
 * Task that leaves the splash screen. It starts MainActivity, then finishes the splash activity so
 * that back navigation does not return to it.
 */
package app.games.ui;

import android.content.Intent;

import com.evteno.learncolorsfree.activities.MainActivity;
import com.evteno.learncolorsfree.activities.SplashActivity;

public class SplashToMainRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashToMainRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
