/*
 * Checks AdvertisingIdProxy against a Binder in the same process that echoes the int it receives,
 * so both the encoding of the argument and the decoding of the reply are tested.
 */
package ads.identifier.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The advertising-id proxy sends the caller's value and reads the service's answer. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdProxyTest {
    @Test
    public void setAdTrackingLimitedSendsTheCallersValue() throws Exception {
        // A proxy over a null binder is built only to read its descriptor, which the stub enforces
        // on each request.
        final String token = new AdvertisingIdProxy(null).descriptor;
        final ArrayList<Integer> sent = new ArrayList<>();
        // A service in this process that answers each request with the value it was sent.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(token);
                sent.add(data.readInt());
                reply.writeNoException();
                reply.writeInt(sent.get(sent.size() - 1));
                return true;
            }
        };
        AdvertisingIdProxy proxy = new AdvertisingIdProxy(service);
        assertFalse(proxy.setAdTrackingLimited(false));
        assertTrue(proxy.setAdTrackingLimited(true));
        // The stub saw false as 0 and then true as 1, in call order, and each reply came back as
        // the same boolean.
        assertEquals(Arrays.asList(0, 1), sent);
    }
}
