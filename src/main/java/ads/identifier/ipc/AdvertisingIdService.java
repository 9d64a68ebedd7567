/*
 * Calls a client makes on the advertising identifier service. Each may throw RemoteException if
 * the binder call fails.
 */
package ads.identifier.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    boolean isAdTrackingLimited() throws RemoteException;
    
    boolean setAdTrackingLimited(boolean flag) throws RemoteException;
    
    String getAdvertisingId() throws RemoteException;
}
