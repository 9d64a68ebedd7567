// Stand-in for the Play Billing library (not served by any registry): the store is reached in-process through
// the project's billing.ipc classes, and the store stand-in (com.android.vending.billing.PlayStoreStandIn) answers unpaid.
package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Asks the store for a plain buy intent. */
public class o implements Callable<Bundle> {
    final l client;
    final String sku;
    final String skuType;

    public o(l client, String sku, String skuType) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        return client.service.getBuyIntent(3, client.packageName, sku, skuType, null);
    }
}
