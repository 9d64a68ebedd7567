/*
 * Turns a raw billing binder into a BillingService. A null binder gives null. A same-process
 * binder that already implements the interface is returned as is. Any other binder is wrapped in a
 * BillingServiceProxy.
 */
package billing.ipc;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BillingServiceStub extends BillingStubBase implements BillingService {
    public static BillingService asInterface(IBinder iBinder) {
        BillingService iInterface = null;
        if (iBinder != null) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
            if (queryLocalInterface instanceof BillingService) {
                iInterface = (BillingService) queryLocalInterface;
            } else
                iInterface = new BillingServiceProxy(iBinder);
        }
        return iInterface;
    }
}
