/*
 * Writes a boolean as the int 1 or 0 and reads any nonzero int back as true, so reads must mirror
 * the writes in order.
 */
package ads.identifier.ipc;

import android.os.Parcel;

/**
 * Booleans on the wire as ints.
 */
public class ParcelHelper {

    public static void writeFlag(Parcel parcel, boolean flag) {
        parcel.writeInt(flag ? 1 : 0);
    }

    public static boolean readFlag(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
