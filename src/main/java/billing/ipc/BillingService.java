/*
 * Calls a client makes on the in-app billing service. These are a support check that returns an
 * int status, plus queries for item details, purchases, buy intents and consumption that each
 * return a Bundle. None of them declares RemoteException, although the proxy can still pass one
 * on.
 */
package billing.ipc;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface BillingService extends IInterface {
    int isBillingSupported(int apiVersion, String packageName, String type);

    Bundle getSkuDetails(int apiVersion, String packageName, String skuType, Bundle querySkus);

    Bundle getPurchasesWithExtras(int apiVersion, String packageName, String skuType, Bundle extras, Bundle bundle);

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload);

    Bundle getBuyIntentWithExtras(int apiVersion, String packageName, String sku, String skuType, String developerPayload, Bundle extras);

    Bundle getSkuDetailsFromList(int apiVersion, String packageName, List<String> oldSkus, String sku, String skuType, String developerPayload);

    Bundle consumePurchase(int apiVersion, String packageName, String developerPayload, Bundle extras);
}
