// Stand-in for the Play Billing library (not served by any registry): the store is reached in-process through
// the project's billing.ipc classes, and the store stand-in (com.android.vending.billing.PlayStoreStandIn) answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;

/** Would start the store's buy screen; the store stand-in hands out no buy intent, so nothing starts it. */
public class ProxyBillingActivity extends Activity {
}
