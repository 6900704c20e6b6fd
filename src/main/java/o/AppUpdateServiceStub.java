/*
 * Receives incoming binder transactions under the Play Core app-update callback descriptor and
 * turns codes 2 and 3 into onPrimaryResult and onSecondaryResult calls, each with an optional
 * Bundle read from the parcel.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppUpdateServiceStub extends SubscriptionProductJsonAdapter implements ForceUpdater {
    public AppUpdateServiceStub() {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    }

    @Override // o.SubscriptionProductJsonAdapter
    protected final boolean value(int code, Parcel data) throws RemoteException {
        Bundle bundle = null;
        if (code != 2) {
            if (code != 3) {
                // Any other code returns false, reporting the transaction as not handled here.
                return false;
            }
            // A zero int marks a null Bundle, so bundle stays null and nothing more is read; any
            // nonzero value means a Bundle follows.
            if (data.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(data);
            }
            onSecondaryResult(bundle);
        } else {
            if (data.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(data);
            }
            onPrimaryResult(bundle);
        }
        return true;
    }
}
