/*
 * Binder interface with two calls that each take a string, a Bundle and a ForceUpdater, and can
 * fail with RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RecurrenceMode_NonRecurringJsonAdapter extends IInterface {
    void sendBundle(String str, Bundle bundle, ForceUpdater forceUpdater) throws RemoteException;

    void requestBundle(String str, Bundle bundle, ForceUpdater forceUpdater) throws RemoteException;
}
