/*
 * Defines a one-method Binder interface that delivers a named callback with an optional Bundle
 * across processes. Stub is the receiving side: it registers itself under INTERFACE_DESCRIPTOR and
 * unpacks transaction code 2 into sendCallback. Proxy is the sending side and packs the same
 * arguments in the same order. Both ends must agree on the descriptor and on the string, flag and
 * Bundle layout.
 */
package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TrustedWebCallback extends IInterface {
    /**
     * Written with '$' and turned into a dotted name when the class loads. Both
     * writeInterfaceToken and enforceInterface compare against this value.
     */
    public static final String INTERFACE_DESCRIPTOR = "android$support$customtabs$trusted$ITrustedWebActivityCallback".replace('$', '.');

    void sendCallback(String str, Bundle bundle) throws RemoteException;

    /**
     * Subclasses supply sendCallback, and onTransact calls it for each incoming code-2
     * transaction.
     */
    abstract class Stub extends Binder implements TrustedWebCallback {
        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object directly to
            // callers in the same process.
            attachInterface(this, INTERFACE_DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = INTERFACE_DESCRIPTOR;
            // Only codes in the user call range, IBinder.FIRST_CALL_TRANSACTION to
            // LAST_CALL_TRANSACTION, check the caller's interface token. System codes, such as the
            // one below, skip the check.
            String str2 = i > 0 && i <= 16777215 ? str : null;
            if (str2 != null) {
                parcel.enforceInterface(str2);
            }
            // For IBinder.INTERFACE_TRANSACTION, the stub replies with the descriptor.
            if (i == 1598968902) {
                parcel2.writeString(str);
                return true;
            } else if (i != 2) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                // Reads in the order the Proxy writes: the string, then a presence flag, then the
                // Bundle only when the flag is nonzero.
                sendCallback(parcel.readString(), parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null);
                // Marks the reply as successful, so the Proxy's readException returns normally.
                parcel2.writeNoException();
                return true;
            }
        }

        public static final class Proxy implements TrustedWebCallback {
            private IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void sendCallback(String str, Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(INTERFACE_DESCRIPTOR);
                    obtain.writeString(str);
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Code 2 with flags 0 is a blocking call that waits for the reply parcel.
                    this.remote.transact(2, obtain, obtain2, 0);
                    // Rethrows any exception the remote side wrote into the reply.
                    obtain2.readException();
                } finally {
                    // Both parcels return to the pool even when transact or readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
