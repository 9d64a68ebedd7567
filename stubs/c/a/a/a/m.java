// Stand-in for the Play Billing library (not served by any registry): the store is reached in-process through
// the project's billing.ipc classes, and the store stand-in (com.android.vending.billing.PlayStoreStandIn) answers unpaid.
package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Asks the store for a buy intent with extra parameters. */
public class m implements Callable<Bundle> {
    final l client;
    final int apiVersion;
    final String sku;
    final String skuType;
    final Bundle extras;

    public m(l client, int apiVersion, String sku, String skuType, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.skuType = skuType;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return client.service.getBuyIntentWithExtras(apiVersion, client.packageName, sku, skuType, null, extras);
    }
}
