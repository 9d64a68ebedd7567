// Stand-in for the Play Billing library (not served by any registry): the store is reached in-process through
// the project's billing.ipc classes, and the store stand-in (com.android.vending.billing.PlayStoreStandIn) answers unpaid.
package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import billing.ipc.BillingServiceStub;

/** The store: it supports in-app billing, knows no product, holds no purchase and sells nothing. */
public class PlayStoreStandIn extends BillingServiceStub {

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return 0;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) {
        Bundle answer = answer(0);
        answer.putStringArrayList("DETAILS_LIST", new ArrayList<>());
        return answer;
    }

    @Override
    public Bundle getPurchasesWithExtras(int apiVersion, String packageName, String type, Bundle skus, Bundle extras) {
        // Answers purchase queries with a details-style bundle: an empty DETAILS_LIST and none of
        // the INAPP_PURCHASE_ITEM_LIST, INAPP_PURCHASE_DATA_LIST or INAPP_DATA_SIGNATURE_LIST keys
        // that the store's purchase answer carries.
        return getSkuDetails(apiVersion, packageName, type, skus);
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
        return answer(4);
    }

    @Override
    public Bundle getBuyIntentWithExtras(int apiVersion, String packageName, String sku, String type, String payload, Bundle extras) {
        return answer(4);
    }

    @Override
    public Bundle getSkuDetailsFromList(int apiVersion, String packageName, List<String> oldSkus, String sku, String type, String payload) {
        return answer(4);
    }

    @Override
    public Bundle consumePurchase(int apiVersion, String packageName, String token, Bundle extras) {
        return answer(8);
    }

    private static Bundle answer(int responseCode) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", responseCode);
        return answer;
    }
}
