/*
 * Receiving side of the extraction service, which decodes incoming transactions and forwards them
 * to the abstract extract or release methods a subclass implements. Code 2 goes to extract, code 3
 * goes to release, and any other code returns false as unhandled. Each branch reads an optional
 * Bundle and then a callback binder, in the same order the sender wrote them.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class AssetPackExtractionServiceStub
extends BinderStub implements AssetPackExtractionService {
    public AssetPackExtractionServiceStub() {
        super("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionService");
    }

    protected final boolean handleTransaction(int code, Parcel parcel) throws RemoteException {
        Object bundle;
        Object callback;
        if (code != 2) {
            if (code != 3) {
                return false;
            }
            // The bundle is read to consume it from the parcel, but is not passed on
            bundle = Bundle.CREATOR;
            // A leading int of 0 marks a null bundle, and any other value means a Bundle follows.
            // Reading this flag first keeps the parcel position aligned for the binder read after
            // it.
            bundle = parcel.readInt() == 0 ? null : ((Parcelable.Creator)bundle).createFromParcel(parcel);
            callback = parcel.readStrongBinder();
            if (callback == null) {
                callback = null;
            } else {
                // A binder from this process that already implements the callback type is used
                // directly. Any other non-null binder is wrapped in a new
                // AssetPackExtractionCallback, and a null binder stays null.
                Object localInterface = ((IBinder)callback).queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
                code = localInterface instanceof AssetPackExtractionCallback ? 1 : 0;
                if (code != 0) {
                    callback = (AssetPackExtractionCallback)localInterface;
                } else {
                    callback = new AssetPackExtractionCallback((IBinder)callback);
                }
            }
            this.release((AssetPackExtractionCallback)callback);
        } else {
            bundle = Bundle.CREATOR;
            bundle = parcel.readInt() == 0 ? null : ((Parcelable.Creator)bundle).createFromParcel(parcel);
            callback = parcel.readStrongBinder();
            if (callback == null) {
                callback = null;
            } else {
                Object localInterface = ((IBinder)callback).queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
                code = localInterface instanceof AssetPackExtractionCallback ? 1 : 0;
                if (code != 0) {
                    callback = (AssetPackExtractionCallback)localInterface;
                } else {
                    callback = new AssetPackExtractionCallback((IBinder)callback);
                }
            }
            this.extract((Bundle)bundle, (AssetPackExtractionCallback)callback);
        }
        // Returning true tells the caller the code was recognized and dispatched.
        return true;
    }
}
