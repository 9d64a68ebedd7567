// Stand-in for the ads SDK's interstitial ad (no ad service can be had here): loading reports the ad as
// loaded to its listener, but its ad manager is never ready and showing it shows nothing.
package c.c.b.a.a;

import android.content.Context;

import c.c.b.a.e.a.p20;

public class InterstitialAd {
    public final p20 a = new p20();
    private a_2 listener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    /**
     * Reports a loaded ad at once, on every call. The SDK reports loading later, and only when an
     * ad was served.
     */
    public void loadAd() {
        if (listener != null) {
            listener.d();
        }
    }

    /** Shows the ad: there is none to show. */
    public void a() {
    }
}
