// Stand-in for the Play Billing library (not served by any registry): the store is reached in-process through
// the project's billing.ipc classes, and the store stand-in (com.android.vending.billing.PlayStoreStandIn) answers unpaid.
package c.a.a.a;

import android.os.Bundle;

import java.util.Arrays;
import java.util.concurrent.Callable;

/** Asks the store for a buy intent that replaces the old subscription. */
public class n implements Callable<Bundle> {
    final l client;
    final r params;
    final String sku;

    public n(l client, r params, String sku) {
        this.client = client;
        this.params = params;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return client.service.getSkuDetailsFromList(5, client.packageName, Arrays.asList(params.b), sku, "subs", null);
    }
}
