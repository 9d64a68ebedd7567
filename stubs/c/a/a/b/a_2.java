// Stand-in for the Play Billing library (not served by any registry): the store is reached in-process through
// the project's billing.ipc classes, and the store stand-in (com.android.vending.billing.PlayStoreStandIn) answers unpaid.
package c.a.a.b;

import android.os.Bundle;
import android.util.Log;

/** Logging and the store's response fields. */
public class a_2 {
    public static void a(String tag, String message) {
        Log.v(tag, message);
    }

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }

    /** The bundle's RESPONSE_CODE; a missing bundle or code is an error (6). */
    public static int b(Bundle bundle, String tag) {
        // A bundle without RESPONSE_CODE gives 6 here, while the library treats a missing code as
        // OK (0).
        if (bundle == null || !bundle.containsKey("RESPONSE_CODE")) {
            b(tag, "No response code in the store's answer.");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE");
    }

    public static String a(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
