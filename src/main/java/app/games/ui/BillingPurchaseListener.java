/*
 * Handles a details response by starting a purchase for its first entry. It fills a parameter
 * object and checks it against flags of the client, cast to c.a.a.a.l. It then builds a request
 * callable, runs it through the client with a 5000 ms limit, and starts ProxyBillingActivity with
 * the returned PendingIntent. Each failed check logs a message, passes its result to client.a(...)
 * and leaves the labelled block, so one result reaches the client per failed attempt.
 */
package app.games.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.ProxyBillingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Launches the billing flow for the first SKU of a details response,
 * or shows a toast when no SKU was returned.
 */
public final class BillingPurchaseListener implements c.a.a.a.x {
    /**
     * Cast to c.a.a.a.l on every response, so at runtime it must be that subtype or the cast
     * throws ClassCastException.
     */
    public final c.a.a.a.d billingClient;
    /**
     * Context for the proxy activity intent and the toast; the purchase screen is started from it.
     */
    public final Activity activity;

    public BillingPurchaseListener(final c.a.a.a.d billingClient, final Activity activity) {
        this.billingClient = billingClient;
        this.activity = activity;
    }

    /**
     * The result argument is never read; only details.get(0) is used, and any further entries are
     * ignored.
     */
    @Override
    public void a(final c.a.a.a.s result, final List<c.a.a.a.w> details) {
        // Shown as a toast only when the list is null or empty.
        String message = "Unable to connect to the Google Play Store.";
        if (details != null && details.size() > 0) {
            final c.a.a.a.w skuDetails = details.get(0);
            // Only the first field carries data; the others get null, false or 0, so the old-SKU,
            // account, proration, vr and developer checks below find nothing set.
            final c.a.a.a.r flowParams = new c.a.a.a.r();
            flowParams.a = skuDetails;
            flowParams.b = null;
            flowParams.c = null;
            flowParams.d = null;
            flowParams.e = false;
            flowParams.f = 0;
            flowParams.g = null;

            final c.a.a.a.l client = (c.a.a.a.l) billingClient;
            c.a.a.a.s launchResult;
            launch:
            {
                // First gate: when client.a() is false, nothing from the details is read and t.m
                // goes to the client.
                if (!client.a()) {
                    launchResult = c.a.a.a.t.m;
                    client.a(launchResult);
                    break launch;
                }

                final String skuType = skuDetails == null ? null : skuDetails.b.optString("type");
                final String sku = skuDetails == null ? null : skuDetails.b.optString("productId");
                final boolean hasRewardToken = skuDetails != null && skuDetails.b.has("rewardToken");

                // The checks run in a fixed order (SKU, type, subscription support, replacement
                // support, extra-parameter support), and the first one that fails decides the
                // result.
                if (sku == null) {
                    c.a.a.b.a_2.b("BillingClient", "Please fix the input params. SKU can't be null.");
                    launchResult = c.a.a.a.t.j;
                    client.a(launchResult);
                    break launch;
                }
                if (skuType == null) {
                    c.a.a.b.a_2.b("BillingClient", "Please fix the input params. SkuType can't be null.");
                    launchResult = c.a.a.a.t.k;
                    client.a(launchResult);
                    break launch;
                }
                // Only type "subs" needs client.j; every other type skips this check.
                if (skuType.equals("subs") && !client.j) {
                    c.a.a.b.a_2.b("BillingClient", "Current client doesn't support subscriptions.");
                    launchResult = c.a.a.a.t.o;
                    client.a(launchResult);
                    break launch;
                }
                // Also chooses between c.a.a.a.n and c.a.a.a.o further down when client.l_2 is
                // false.
                final boolean hasOldSku = flowParams.b != null;
                if (hasOldSku && !client.k) {
                    c.a.a.b.a_2.b("BillingClient", "Current client doesn't support subscriptions update.");
                    launchResult = c.a.a.a.t.p;
                    client.a(launchResult);
                    break launch;
                }
                final boolean hasExtraParams = flowParams.e || flowParams.d != null
                        || flowParams.g != null || flowParams.f != 0;
                // A reward token alone also needs client.l_2, even when no other extra parameter
                // is set.
                if (hasExtraParams && !client.l_2 || hasRewardToken && !client.l_2) {
                    c.a.a.b.a_2.b("BillingClient", "Current client doesn't support extra params for buy intent.");
                    launchResult = c.a.a.a.t.g;
                    client.a(launchResult);
                    break launch;
                }

                c.a.a.b.a_2.a("BillingClient",
                        "Constructing buy intent for " + sku + ", item type: " + skuType);

                final Callable callable;
                // With client.l_2 set, every option travels in one Bundle given to c.a.a.a.m;
                // otherwise one of two narrower callables is built from the SKU and the type.
                if (client.l_2) {
                    final Bundle extraParams = new Bundle();
                    // The version string is always sent; the other keys are added only when their
                    // value is non-zero, non-empty or true.
                    extraParams.putString("playBillingLibraryVersion", client.b);
                    if (flowParams.f != 0) {
                        extraParams.putInt("prorationMode", flowParams.f);
                    }
                    if (!TextUtils.isEmpty(flowParams.d)) {
                        extraParams.putString("accountId", flowParams.d);
                    }
                    if (flowParams.e) {
                        extraParams.putBoolean("vr", true);
                    }
                    if (!TextUtils.isEmpty(flowParams.b)) {
                        extraParams.putStringArrayList("skusToReplace",
                                new ArrayList<>(Arrays.asList(new String[]{flowParams.b})));
                    }
                    if (!TextUtils.isEmpty(flowParams.c)) {
                        extraParams.putString("oldSkuPurchaseToken", flowParams.c);
                    }
                    if (!TextUtils.isEmpty(flowParams.g)) {
                        extraParams.putString("developerId", flowParams.g);
                    }
                    // enablePendingPurchases is added only when client.n and client.p are both
                    // true.
                    if (client.n && client.p) {
                        extraParams.putBoolean("enablePendingPurchases", true);
                    }
                    if (!skuDetails.b.optString("skuDetailsToken").isEmpty()) {
                        extraParams.putString("skuDetailsToken", skuDetails.b.optString("skuDetailsToken"));
                    }
                    // childDirected and underAgeOfConsent are sent only with a reward token, and
                    // only when non-zero.
                    if (hasRewardToken) {
                        extraParams.putString("rewardToken", skuDetails.b.optString("rewardToken"));
                        if (client.f != 0) {
                            extraParams.putInt("childDirected", client.f);
                        }
                        if (client.g != 0) {
                            extraParams.putInt("underAgeOfConsent", client.g);
                        }
                    }
                    // Request version: 9 when client.n is set, else 7 when flowParams.e is true,
                    // else 6. For example, n false and e false gives 6.
                    final int apiVersion = client.n ? 9 : flowParams.e ? 7 : 6;
                    callable = new c.a.a.a.m(client, apiVersion, sku, skuType, extraParams);
                } else {
                    callable = hasOldSku
                            ? new c.a.a.a.n(client, flowParams, sku)
                            : new c.a.a.a.o(client, sku, skuType);
                }

                // The same 5000 ms bounds the wait below. A timeout or cancellation maps to t.n;
                // any other exception maps to t.m.
                final Future future = client.a(callable, 5000L, null);
                try {
                    final Bundle buyBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    // Code and message are read from the returned Bundle, and a non-zero code
                    // becomes the result passed to the client.
                    final int responseCode = c.a.a.b.a_2.b(buyBundle, "BillingClient");
                    final String debugMessage = c.a.a.b.a_2.a(buyBundle, "BillingClient");
                    if (responseCode != 0) {
                        c.a.a.b.a_2.b("BillingClient",
                                "Unable to buy item, Error response code: " + responseCode);
                        final c.a.a.a.s.b_2 resultBuilder = c.a.a.a.s.a();
                        resultBuilder.a = responseCode;
                        resultBuilder.b = debugMessage;
                        launchResult = resultBuilder.a();
                        client.a(launchResult);
                        break launch;
                    }
                    // On code 0 the Bundle's BUY_INTENT PendingIntent is forwarded, with client.r,
                    // to ProxyBillingActivity.
                    final Intent intent = new Intent(activity, ProxyBillingActivity.class);
                    intent.putExtra("result_receiver", client.r);
                    intent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                    activity.startActivity(intent);
                } catch (TimeoutException | CancellationException e) {
                    c.a.a.b.a_2.b("BillingClient",
                            "Time out while launching billing flow: ; for sku: " + sku + "; try to reconnect");
                    launchResult = c.a.a.a.t.n;
                    client.a(launchResult);
                    break launch;
                } catch (Exception e) {
                    c.a.a.b.a_2.b("BillingClient",
                            "Exception while launching billing flow: ; for sku: " + sku + "; try to reconnect");
                    launchResult = c.a.a.a.t.m;
                    client.a(launchResult);
                    break launch;
                }
                // Reached only after the activity has started; this path does not call client.a.
                launchResult = c.a.a.a.t.l;
            }
            final int launchResponseCode = launchResult.a;
            // Any launch attempt, successful or not, clears the message, so no toast follows it.
            message = "";
        }
        if (!message.isEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
