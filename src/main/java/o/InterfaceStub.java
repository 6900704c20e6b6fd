/*
 * Server side of a Binder interface. It registers itself under a descriptor and routes incoming
 * transactions to handleTransaction, which subclasses override.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    protected InterfaceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // codes above the user range are offered to Binder first
        if (code > 0xFFFFFF) {
            // The superclass handles system transactions here, and any it does not handle still
            // fall through to handleTransaction.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Calls in the user range must carry the matching interface token, as newParcel writes
            // it, or enforceInterface throws.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    protected boolean handleTransaction(int code, Parcel data) throws RemoteException {
        throw null;
    }
}
