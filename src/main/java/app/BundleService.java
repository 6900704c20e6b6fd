/*
 * A Binder interface that carries one Bundle each way under transaction code 1. Stub reads the
 * incoming Bundle, calls the subclass's sendBundle and writes the result back. Proxy, on the
 * calling side, writes the argument and reads the reply. Both use the same framing: an int flag of
 * 0 for null, or 1 followed by the Bundle's parcel data.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface BundleService extends IInterface {
    Bundle sendBundle(Bundle bundle) throws RemoteException;

    public abstract class Stub extends BaseStub implements BundleService {
        @Override // app.BaseStub
        public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
            // Any other transaction code is reported as unhandled by returning false.
            if (code != 1) {
                return false;
            }
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Parcelable result = sendBundle((Bundle) (data.readInt() == 0 ? null
                    : (Parcelable) creator.createFromParcel(data)));
            reply.writeNoException();
            if (result == null) {
                reply.writeInt(0);
            } else {
                reply.writeInt(1);
                // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, the flag used when writing a
                // value that is being returned.
                result.writeToParcel(reply, 1);
            }
            return true;
        }

        public static final class Proxy extends InstallReferrerProxy implements BundleService {
            public Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override // app.BundleService
            public final Bundle sendBundle(Bundle bundle) throws RemoteException {
                Parcel data = obtainData();
                // The flag is always 1 and writeToParcel is called directly, so the bundle
                // argument must not be null.
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
                Parcel reply = transact(data);
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle result = (Bundle) (reply.readInt() == 0 ? null
                        : (Parcelable) creator.createFromParcel(reply));
                reply.recycle();
                return result;
            }
        }
    }
}
