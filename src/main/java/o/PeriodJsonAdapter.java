/*
 * Binder stub base for the in-app review service callback, registered under the descriptor passed
 * to the superclass; it decodes incoming transactions and passes their Bundle payload to
 * TargetApi.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class PeriodJsonAdapter extends SubscriptionProductJsonAdapter implements TermsOfServiceRequestJsonAdapter {
    public PeriodJsonAdapter() {
        super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    protected final boolean value(int code, Parcel parcel) throws RemoteException {
        // Only transaction code 2 is handled. For any other code the method returns false without
        // reading the parcel.
        if (code == 2) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            // A leading zero marks an absent bundle.
            TargetApi(parcel.readInt() == 0 ? null : creator.createFromParcel(parcel));
            return true;
        }
        return false;
    }
}
