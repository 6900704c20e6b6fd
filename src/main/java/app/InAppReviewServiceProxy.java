/*
 * Client-side proxy that serializes a review request into a parcel and sends it over the wrapped
 * binder as transaction code 2.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppReviewServiceProxy
extends BinderServiceProxy implements InAppReviewService {
    public InAppReviewServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    }

    public final void requestReview(String packageName, Bundle extras, InAppReviewCallback callback) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(packageName);
        // The 1 flag marks a non-null bundle ahead of its contents. Because extras is written
        // unconditionally, passing null fails at writeToParcel.
        parcel.writeInt(1);
        extras.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder)callback);
        this.transact(2, parcel);
    }
}
