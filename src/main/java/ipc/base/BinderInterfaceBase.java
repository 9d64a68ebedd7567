/*
 * Base for binder client proxies. It keeps the remote binder and its interface descriptor, builds
 * request parcels that start with the descriptor token, and runs synchronous transactions.
 * transactParcel always recycles the request. It returns the reply for the caller to read and
 * recycle, or recycles the reply and rethrows if the call or the remote side fails.
 */
package ipc.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderInterfaceBase implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderInterfaceBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final Parcel transactParcel(int what, Parcel send) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(what, send, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply header. The catch
            // below recycles the reply before that exception propagates.
            reply.readException();
        } catch (RuntimeException | RemoteException re) {
            reply.recycle();
            throw re;
        } finally {
            send.recycle();
        }
        return reply;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    public final Parcel newInterfaceParcel() {
        Parcel send = Parcel.obtain();
        send.writeInterfaceToken(descriptor);
        return send;
    }
}
