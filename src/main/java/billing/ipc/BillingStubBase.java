/*
 * A Binder that is also its own IInterface; the constructor binds it to the billing descriptor,
 * and asBinder hands back the same object.
 */
package billing.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the billing service's binder side: registers itself as the local interface, so that a
 * client in the same process calls it directly.
 */
public class BillingStubBase extends Binder implements IInterface {

    public BillingStubBase() {
        attachInterface(this, "com.android.vending.billing.IInAppBillingService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
