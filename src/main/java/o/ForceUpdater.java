/*
 * An IInterface for Binder calls, with two methods that each take a Bundle and may throw
 * RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ForceUpdater extends IInterface {
    void ForegroundServiceStartNotAllowedException(Bundle bundle) throws RemoteException;

    void SuppressLint(Bundle bundle) throws RemoteException;
}
