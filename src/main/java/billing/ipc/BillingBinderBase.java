/*
 * Shared plumbing for billing proxies. It holds the remote binder and interface descriptor, builds
 * request parcels headed by that descriptor and runs synchronous transactions. transactParcel
 * recycles the request in every case and returns a reply that the caller must recycle.
 */
package billing.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BillingBinderBase implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BillingBinderBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /**
     * Declares no checked exceptions. A RemoteException from transact is still rethrown unchanged
     * through sneakyThrow, so callers can receive it even though the signature does not show it.
     */
    public final Parcel transactParcel(int commandCode, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(commandCode, data, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            return reply;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    public final Parcel newInterfaceParcel() {
        Parcel send = Parcel.obtain();
        send.writeInterfaceToken(this.descriptor);
        return send;
    }

    // Passes checked exceptions such as RemoteException on without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
