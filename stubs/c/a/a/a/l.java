// Stand-in for the Play Billing library (not served by any registry): the store is reached in-process through
// the project's billing.ipc classes, and the store stand-in (com.android.vending.billing.PlayStoreStandIn) answers unpaid.
package c.a.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.android.vending.billing.PlayStoreStandIn;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import billing.ipc.BillingService;
import billing.ipc.BillingServiceStub;

/**
 * The billing client. Its flags say what the connected store supports: j subscriptions, k their
 * update, l_2 buy-intent extras (api 6), n api 9; p pending purchases are enabled.
 */
public class l extends d {
    public final String b = "2.1.0";
    public int f;
    public int g;
    public boolean j;
    public boolean k;
    public boolean l_2;
    public boolean n;
    public boolean p = true;
    public final ResultReceiver r = new ResultReceiver(new Handler(Looper.getMainLooper()));
    final String packageName;
    BillingService service;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public l(Context context) {
        this.packageName = context.getPackageName();
    }

    /** Binds to the store and, when it supports in-app billing, runs onReady. */
    public void startConnection(Runnable onReady) {
        // Connects in-process and runs onReady on the caller's thread before returning. The
        // library instead binds to the store's service asynchronously and reports setup through a
        // state listener.
        service = BillingServiceStub.asInterface(new PlayStoreStandIn().asBinder());
        if (service.isBillingSupported(3, packageName, "inapp") == 0) {
            j = service.isBillingSupported(3, packageName, "subs") == 0;
            onReady.run();
        } else {
            // When in-app billing is unsupported, this stub only logs and drops the service, so
            // onReady never runs. The library instead reports an unavailable-billing result to its
            // listener.
            c.a.a.b.a_2.b("BillingClient", "In-app billing is not supported.");
            service = null;
        }
    }

    /** Whether the client is connected. */
    public boolean a() {
        return service != null;
    }

    /** Reports the end of a purchase flow that did not reach the store. */
    public void a(s result) {
        c.a.a.b.a_2.b("BillingClient", "Purchase flow ended: " + result.a + " " + result.b);
    }

    /** Runs the call off the main thread; after timeoutMs it is cancelled and onTimeout runs. */
    public Future a(Callable callable, long timeoutMs, Runnable onTimeout) {
        Future future = executor.submit(callable);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMs);
        return future;
    }

    /** Asks the store for the products' details and hands them to the listener. */
    public void querySkuDetails(String skuType, ArrayList<String> skus, x listener) {
        Bundle query = new Bundle();
        query.putStringArrayList("ITEM_ID_LIST", skus);
        Bundle answer = service.getSkuDetails(3, packageName, skuType, query);
        s.b_2 result = s.a();
        result.a = c.a.a.b.a_2.b(answer, "BillingClient");
        result.b = c.a.a.b.a_2.a(answer, "BillingClient");
        List<w> details = new ArrayList<>();
        if (result.a == 0) {
            for (String json : answer.getStringArrayList("DETAILS_LIST")) {
                try {
                    details.add(new w(json));
                } catch (org.json.JSONException e) {
                    c.a.a.b.a_2.b("BillingClient", "Got a JSON exception trying to decode SkuDetails.");
                }
            }
        }
        listener.a(result.a(), details);
    }
}
