/*
 * A callback subclass in which only d() acts. When d() is called, it takes
 * activity.interstitialAd.a, asks its e member for t0(), and calls interstitialAd.a() only if the
 * answer is true. A null interstitialAd or a null e makes the callback do nothing.
 */
package app.games.ui;

import android.os.RemoteException;

import c.c.b.a.e.a.p20;

import com.evteno.learncolorsfree.activities.MainActivity;

/**
 * Only d() does any work. The other callbacks are deliberately empty.
 */
public class InterstitialAdListener extends c.c.b.a.a.a_2 {
    public final MainActivity activity;

    public InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        // Show the interstitial once it reports being ready
        if (activity.interstitialAd != null) {
            p20 adManager = activity.interstitialAd.a;
            // Starts as false, so a null e or a failed call skips a().
            boolean ready = false;
            try {
                if (adManager.e != null) {
                    ready = adManager.e.t0();
                }
            } catch (RemoteException e) {
                // A RemoteException is logged with its cause and treated as not ready, so it never
                // escapes the callback.
                c.c.b.a.b.j.b_2.d("#008 Must be called on the main UI thread.", e);
            }
            if (ready) {
                activity.interstitialAd.a();
            }
        }
    }

    @Override
    public void e() {
    }
}
