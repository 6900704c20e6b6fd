/*
 * Defines a Binder interface whose Stub turns incoming transactions into calls on seven abstract
 * methods. onTransact checks the interface token and reads arguments in the caller's write order.
 * It then calls the matching method and writes a no-exception marker, then the result, into the
 * reply. An optional Bundle travels as an int flag, 1 for present and 0 for null, followed by the
 * Bundle itself.
 */
package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TrustedWebActivityService extends IInterface {

    /**
     * Replacing each '$' with '.' gives
     * android.support.customtabs.trusted.ITrustedWebActivityService, which must match the
     * descriptor the calling side writes.
     */
    String DESCRIPTOR = "android$support$customtabs$trusted$ITrustedWebActivityService".replace('$', '.');

    abstract class Stub extends Binder implements TrustedWebActivityService {

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface return it to
            // in-process callers instead of a proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            Bundle requestAction;
            // Codes 1 to 0xFFFFFF are the user call range, so only those codes require the
            // caller's token.
            if ((i > 0) && (i <= 16777215)) {
                parcel.enforceInterface(DESCRIPTOR);
            }
            // 1598968902 is Binder's INTERFACE_TRANSACTION, which is answered with the descriptor
            // so callers can learn which interface this is.
            if (i == 1598968902) {
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
            switch (i) {
                case 2:
                    requestAction = startAction(parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null);
                    parcel2.writeNoException();
                    if (requestAction != null) {
                        parcel2.writeInt(1);
                        // The flag 1 is PARCELABLE_WRITE_RETURN_VALUE, which marks the Bundle as a
                        // return value.
                        requestAction.writeToParcel(parcel2, 1);
                        return true;
                    }
                    parcel2.writeInt(0);
                    return true;
                case 3:
                    setConfig(parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null);
                    parcel2.writeNoException();
                    // This void call writes only the no-exception marker, then leaves the switch
                    // to return true.
                    break;
                case 4:
                    int count = getCount();
                    parcel2.writeNoException();
                    parcel2.writeInt(count);
                    return true;
                case 5:
                    requestAction = getExtras();
                    parcel2.writeNoException();
                    if (requestAction != null) {
                        parcel2.writeInt(1);
                        requestAction.writeToParcel(parcel2, 1);
                        return true;
                    }
                    parcel2.writeInt(0);
                    return true;
                case 6:
                    requestAction = requestAction(parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null);
                    parcel2.writeNoException();
                    if (requestAction != null) {
                        parcel2.writeInt(1);
                        requestAction.writeToParcel(parcel2, 1);
                        return true;
                    }
                    parcel2.writeInt(0);
                    return true;
                case 7:
                    requestAction = getVersion();
                    parcel2.writeNoException();
                    parcel2.writeInt(1);
                    requestAction.writeToParcel(parcel2, 1);
                    return true;
                case 9:
                    String readString = parcel.readString();
                    // The string and the optional Bundle are read before the binder, so the read
                    // position follows the order the caller wrote them in.
                    Bundle createFromParcel = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
                    requestAction = connect(parcel.readStrongBinder());
                    parcel2.writeNoException();
                    if (requestAction != null) {
                        parcel2.writeInt(1);
                        requestAction.writeToParcel(parcel2, 1);
                        return true;
                    }
                    parcel2.writeInt(0);
                    return true;
                default:
                    // Code 8 and any unknown code go to Binder.onTransact, which handles the
                    // standard system transactions and otherwise returns false.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
            return true;
        }
    }

    Bundle getExtras() throws RemoteException;

    int getCount() throws RemoteException;

    void setConfig(Bundle bundle) throws RemoteException;

    Bundle connect(IBinder iBinder) throws RemoteException;

    Bundle startAction(Bundle bundle) throws RemoteException;

    Bundle requestAction(Bundle bundle) throws RemoteException;

    Bundle getVersion() throws RemoteException;
}
