// Stand-in for the Play Billing library (not served by any registry): the store is reached in-process through
// the project's billing.ipc classes, and the store stand-in (com.android.vending.billing.PlayStoreStandIn) answers unpaid.
package c.a.a.a;

/** The results the client reports. */
public class t {
    public static final s g = result(-2, "Client does not support extra params.");
    public static final s j = result(5, "SKU can't be null.");
    public static final s k = result(5, "SKU type can't be null.");
    public static final s l = result(0, "");
    public static final s m = result(-1, "Service not connected.");
    public static final s n = result(-3, "Timeout communicating with service.");
    public static final s o = result(-2, "Client does not support subscriptions.");
    public static final s p = result(-2, "Client does not support subscriptions update.");

    static s result(int code, String message) {
        s.b_2 builder = s.a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}
