/*
 * Binder interface whose single method receives a result Bundle and may throw RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback
        extends IInterface
{
    void onResult (
            Bundle paramBundle)
            throws RemoteException;
}
