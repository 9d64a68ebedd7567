// Stand-in for the Play Billing library (not served by any registry): the store is reached in-process through
// the project's billing.ipc classes, and the store stand-in (com.android.vending.billing.PlayStoreStandIn) answers unpaid.
package c.a.a.a;

/** The billing client. */
public abstract class d {
}
