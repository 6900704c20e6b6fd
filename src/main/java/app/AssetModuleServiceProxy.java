/*
 * Forwards asset-pack requests across a Binder boundary: each method packs its arguments into a
 * Parcel obtained from the base class and hands it to transact with a method-specific code. Every
 * call writes a string first, then one or two Bundles (or a typed list plus a Bundle), then the
 * callback binder; the receiving side must read fields in exactly this order for the code chosen.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class AssetModuleServiceProxy extends ProxyBase implements AssetModuleService {
    public AssetModuleServiceProxy(IBinder iBinder) {
        // The descriptor string is handed to the base class together with the remote binder, so
        // the remote side can match it against the interface it serves.
        super(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }

    @Override // app.AssetModuleService
    public final void cancelDownloads(String str, Bundle bundle, ResultCallback resultCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        // The 1 marks a present Bundle ahead of its contents; because writeToParcel is then called
        // directly, a null bundle fails with a NullPointerException instead of being sent as
        // absent.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        // The callback is cast to IBinder, so an implementation that is not also a binder throws
        // ClassCastException here before anything is sent.
        parcel.writeStrongBinder((IBinder) resultCallback);
        // The integer selects the remote method, so each operation's code must stay unique within
        // this interface.
        transact(5, parcel);
    }

    @Override // app.AssetModuleService
    public final void getSessionStates(String str, Bundle bundle, ResultCallback resultCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) resultCallback);
        transact(10, parcel);
    }

    @Override // app.AssetModuleService
    public final void notifyChunkTransferred(String str, Bundle bundle, Bundle bundle2, ResultCallback resultCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        // The second Bundle gets its own presence marker, keeping both bundles separately readable
        // in order.
        parcel.writeInt(1);
        bundle2.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) resultCallback);
        transact(9, parcel);
    }

    @Override // app.AssetModuleService
    public final void notifySessionFailed(String str, Bundle bundle, Bundle bundle2, ResultCallback resultCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        bundle2.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) resultCallback);
        transact(7, parcel);
    }

    @Override // app.AssetModuleService
    public final void requestDownloadInfo(String str, Bundle bundle, Bundle bundle2, ResultCallback resultCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        bundle2.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) resultCallback);
        transact(6, parcel);
    }

    @Override // app.AssetModuleService
    public final void requestDownloadInfoList(String str, List<Bundle> list, Bundle bundle, ResultCallback resultCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        // writeTypedList writes the element count before the elements and needs no separate
        // marker; a null list is encoded as a count of -1.
        parcel.writeTypedList(list);
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) resultCallback);
        transact(14, parcel);
    }

    @Override // app.AssetModuleService
    public final void requestDownloadSizes(String str, Bundle bundle, Bundle bundle2, ResultCallback resultCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        bundle2.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) resultCallback);
        transact(11, parcel);
    }
}
