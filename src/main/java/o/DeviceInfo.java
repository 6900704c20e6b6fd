/*
 * A Binder base for a remote interface registered under the install-referrer service descriptor.
 * onTransact screens each incoming call by code, checks the interface token where needed, and then
 * hands the call to dispatchTransaction.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class DeviceInfo extends Binder implements IInterface {
    public DeviceInfo() {
        attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 16777215 (Binder.LAST_CALL_TRANSACTION) are system transactions, so Binder
        // handles them first; any it declines still reach dispatchTransaction, with no token
        // check.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // Application codes must carry the descriptor token written by the caller, or
            // enforceInterface throws a SecurityException.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(i, parcel, parcel2);
    }

    protected boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        throw null;
    }

    public final IBinder asBinder() {
        return this;
    }
}
