/*
 * Billing client that marshals each BillingService call into a parcel and sends it through the
 * base class. Every method writes the interface token, then an int version, the package name and
 * its remaining fields in a fixed order. It sends them under its own transaction code and reads
 * back one value: an int for isBillingSupported and a Bundle for the rest. The reply is recycled
 * before the method returns. The order of writes is the wire format and must match the order in
 * which the remote side reads.
 */
package billing.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class BillingServiceProxy extends BillingBinderBase implements BillingService {
    public BillingServiceProxy(IBinder binder) {
        super(binder, "com.android.vending.billing.IInAppBillingService");
    }

    @Override
    public final Bundle consumePurchase(int apiVersion, String packageName, String developerPayload, Bundle extras) {
        Parcel send = newInterfaceParcel();
        // Version 9 under transaction code 902. The two strings come first, and BundleHelper
        // appends extras after them.
        send.writeInt(9);
        send.writeString(packageName);
        send.writeString(developerPayload);
        BundleHelper.writeBundle(send, extras);
        Parcel reply = transactParcel(902, send);
        Bundle result = BundleHelper.readBundle(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Parcel send = newInterfaceParcel();
        send.writeInt(3);
        send.writeString(packageName);
        send.writeString(sku);
        send.writeString(type);
        // The fourth string slot is written as null, after package, sku and type. The reply Bundle
        // is read through BundleHelper using Bundle.CREATOR.
        send.writeString(null);
        Parcel reply = transactParcel(3, send);
        Bundle replyBundle = BundleHelper.readBundle(reply, Bundle.CREATOR);
        reply.recycle();
        return replyBundle;
    }

    @Override
    public final Bundle getBuyIntentWithExtras(int apiVersion, String packageName, String sku, String skuType, String developerPayload, Bundle extras) {
        Parcel send = newInterfaceParcel();
        send.writeInt(apiVersion);
        send.writeString(packageName);
        send.writeString(sku);
        send.writeString(skuType);
        send.writeString(null);
        // Same layout as getBuyIntent, with extras appended last, and sent under code 8 instead of
        // 3.
        BundleHelper.writeBundle(send, extras);
        Parcel reply = transactParcel(8, send);
        Bundle result = BundleHelper.readBundle(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle getPurchasesWithExtras(int apiVersion, String packageName, String skuType, Bundle extras, Bundle bundle) {
        Parcel send = newInterfaceParcel();
        send.writeInt(10);
        send.writeString(packageName);
        send.writeString(skuType);
        BundleHelper.writeBundle(send, extras);
        // The two Bundles go in order, extras and then bundle, and the remote side reads them back
        // in that same order.
        BundleHelper.writeBundle(send, bundle);
        Parcel reply = transactParcel(901, send);
        Bundle result = BundleHelper.readBundle(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle getSkuDetails(int apiVersion, String packageName, String skuType, Bundle querySkus) {
        Parcel send = newInterfaceParcel();
        send.writeInt(3);
        send.writeString(packageName);
        send.writeString(skuType);
        // The items being asked about travel inside querySkus, sent under code 2.
        BundleHelper.writeBundle(send, querySkus);
        Parcel reply = transactParcel(2, send);
        Bundle replyBundle = BundleHelper.readBundle(reply, Bundle.CREATOR);
        reply.recycle();
        return replyBundle;
    }

    @Override
    public final Bundle getSkuDetailsFromList(int apiVersion, String packageName, List<String> oldSkus, String sku, String skuType, String developerPayload) {
        Parcel send = newInterfaceParcel();
        send.writeInt(5);
        send.writeString(packageName);
        // The list is written as a string list before the single sku, type and a null string,
        // under code 7.
        send.writeStringList(oldSkus);
        send.writeString(sku);
        send.writeString(skuType);
        send.writeString(null);
        Parcel reply = transactParcel(7, send);
        Bundle result = BundleHelper.readBundle(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final int isBillingSupported(int apiVersion, String packageName, String type) {
        Parcel send = newInterfaceParcel();
        send.writeInt(apiVersion);
        send.writeString(packageName);
        send.writeString(type);
        Parcel reply = transactParcel(1, send);
        // The status int is returned exactly as the remote side wrote it.
        int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
