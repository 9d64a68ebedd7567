// Stand-in for the ads SDK's internal error logger (not served by any registry): writes to the Android log.
package c.c.b.a.b.j;

import android.util.Log;

public class b_2 {
    public static void b(String message, Throwable e) {
        Log.w("Ads", message, e);
    }

    public static void d(String message, Throwable e) {
        Log.e("Ads", message, e);
    }
}
