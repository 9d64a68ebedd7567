/*
 * Marshals optional objects behind a one-int presence flag; a read must start at the position
 * where the matching write started.
 */
package billing.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads a nullable Bundle or Parcelable: an int 0 for null, else 1 and the object.
 */
public class BundleHelper {

    public static void writeBundle(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
    }

    public static <T extends Parcelable> T readBundle(Parcel parcel, Parcelable.Creator<T> creator) {
        // A flag of 0 yields null without reading further; any other value lets the creator read
        // the object.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
