package core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface; every deliverBundle call can fail with RemoteException.
 */
public interface BundleCallback extends IInterface {
    void deliverBundle(Bundle bundle) throws RemoteException;
}
