// Stand-in for the Play Billing library (not served by any registry): the store is reached in-process through
// the project's billing.ipc classes, and the store stand-in (com.android.vending.billing.PlayStoreStandIn) answers unpaid.
package c.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

/** A product's details, as the store's JSON. */
public class w {
    public final JSONObject b;

    public w(String json) throws JSONException {
        this.b = new JSONObject(json);
    }
}
