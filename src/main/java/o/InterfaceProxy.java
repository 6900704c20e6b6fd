/*
 * Client side of a Binder interface. Subclasses start a request with newParcel, which writes the
 * interface descriptor token first, and then send it with transactAndRecycle.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected final Parcel newParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    protected final void transactAndRecycle(int code, Parcel data) throws RemoteException {
        try {
            // FLAG_ONEWAY with a null reply returns without waiting for the remote side, and the
            // finally block recycles data even if transact throws.
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    protected InterfaceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
