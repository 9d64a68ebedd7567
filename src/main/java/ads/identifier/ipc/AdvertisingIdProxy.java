/*
 * Client side of a binder interface that reads an advertising identifier and reads or sets a
 * limit-ad-tracking flag. Each call builds a request parcel headed by the interface token, sends
 * it through transactParcel under its own transaction code (1, 2 or 6), reads one value from the
 * reply and recycles it. transactParcel owns the request and hands back a reply that the caller
 * must recycle.
 */
package ads.identifier.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy implements AdvertisingIdService, IInterface {
    /**
     * Binder of the remote service. Every transaction goes through it, and asBinder returns it.
     */
    public final IBinder remote;
    public final String descriptor;

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public AdvertisingIdProxy(IBinder remote) {
        this.remote = remote;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }
    
    /**
     * Sends send synchronously (flags 0) and returns the reply, positioned just after the
     * exception header. The request is recycled in every case.
     */
    public final Parcel transactParcel(int what, Parcel send) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(what, send, reply, 0);
            // Rethrows an exception reported by the remote side; the catch below recycles reply
            // before it, or a failed call's RemoteException, propagates.
            reply.readException();
        } catch (RuntimeException | RemoteException re) {
            reply.recycle();
            throw re;
        } finally {
            send.recycle();
        }
        return reply;
    }

    public final Parcel newInterfaceParcel() {
        Parcel send = Parcel.obtain();
        send.writeInterfaceToken(this.descriptor);
        return send;
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        Parcel send = newInterfaceParcel();
        Parcel reply = transactParcel(1, send);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final boolean setAdTrackingLimited(boolean enabled) throws RemoteException {
        Parcel send = newInterfaceParcel();
        // ParcelHelper writes the flag after the token. The reply comes back as a plain int, where
        // any nonzero value means true.
        ParcelHelper.writeFlag(send, enabled);
        Parcel reply = transactParcel(2, send);
        boolean isLimited = reply.readInt() != 0;
        reply.recycle();
        return isLimited;
    }

    @Override
    public final boolean isAdTrackingLimited() throws RemoteException {
        Parcel send = newInterfaceParcel();
        Parcel reply = transactParcel(6, send);
        boolean isLimited = ParcelHelper.readFlag(reply);
        reply.recycle();
        return isLimited;
    }
}
