// Stand-in for the Play Billing library (not served by any registry): the store is reached in-process through
// the project's billing.ipc classes, and the store stand-in (com.android.vending.billing.PlayStoreStandIn) answers unpaid.
package c.a.a.a;

/** A billing result: response code a and debug message b. */
public class s {
    public int a;
    public String b;

    public static b_2 a() {
        return new b_2();
    }

    public static class b_2 {
        public int a;
        public String b = "";

        public s a() {
            s result = new s();
            result.a = a;
            result.b = b;
            return result;
        }
    }
}
