// Stand-in for the Play Billing library (not served by any registry): the store is reached in-process through
// the project's billing.ipc classes, and the store stand-in (com.android.vending.billing.PlayStoreStandIn) answers unpaid.
package c.a.a.a;

/** What to buy: the details a, an old SKU b with its token c, account d, VR flow e, proration f, developer g. */
public class r {
    public w a;
    public String b;
    public String c;
    public String d;
    public boolean e;
    public int f;
    public String g;
}
