/*
 * Client-side Binder proxy that sends one or two Bundles per call, using transaction codes 2, 3
 * and 4 under the interface descriptor given to the superclass. Each Bundle is preceded by a 1,
 * the Parcel marker for a present object, and the filled parcel goes to the superclass transact
 * method.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class NonConsumable extends SubscriptionProduct implements IInterface {
    NonConsumable(IBinder binder) {
        super(binder, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
    }

    public final void transactCode3(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        transact(3, parcel);
    }

    public final void transactCode4(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        transact(4, parcel);
    }

    public final void transactCode2(Bundle bundle, Bundle second) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        // The second Bundle gets its own presence marker and follows the first in the same parcel.
        parcel.writeInt(1);
        second.writeToParcel(parcel, 0);
        transact(2, parcel);
    }
}
