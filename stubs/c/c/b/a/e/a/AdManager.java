// Stand-in for the ads SDK's ad manager: no ad is ever ready.
package c.c.b.a.e.a;

import android.os.RemoteException;

public class AdManager {
    public boolean t0() throws RemoteException {
        return false;
    }
}
