/*
 * Declares a binder callback interface whose seven methods each take a String, one or two Bundles
 * (or a List and a Bundle) and a ForceUpdaterJsonAdapter, and may throw RemoteException because
 * the calls can cross a process boundary.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AppUpdateService extends IInterface {
    void onCompleted(String str, Bundle bundle, Bundle bundle2, ForceUpdaterJsonAdapter forceUpdaterJsonAdapter) throws RemoteException;

    void onCompletedWithExtras(String str, Bundle bundle, Bundle bundle2, ForceUpdaterJsonAdapter forceUpdaterJsonAdapter) throws RemoteException;

    void onError(String str, Bundle bundle, ForceUpdaterJsonAdapter forceUpdaterJsonAdapter) throws RemoteException;

    void onProgress(String str, Bundle bundle, ForceUpdaterJsonAdapter forceUpdaterJsonAdapter) throws RemoteException;

    void onStarted(String str, Bundle bundle, Bundle bundle2, ForceUpdaterJsonAdapter forceUpdaterJsonAdapter) throws RemoteException;

    void onStartedWithExtras(String str, Bundle bundle, Bundle bundle2, ForceUpdaterJsonAdapter forceUpdaterJsonAdapter) throws RemoteException;

    /**
     * The List is a raw type, so the type of its elements is not checked at compile time.
     */
    void onStartedWithList(String str, List list, Bundle bundle, ForceUpdaterJsonAdapter forceUpdaterJsonAdapter) throws RemoteException;
}
