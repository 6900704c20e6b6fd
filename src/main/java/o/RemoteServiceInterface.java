/*
 * Declares the calls of a binder interface: overloaded start-foreground, start, stop, refresh and
 * process operations that take an int, a Bundle, two Bundles or a List. Every method declares
 * RemoteException because each call may cross a process boundary.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteServiceInterface extends IInterface {
    void startForeground() throws RemoteException;

    void startForeground(int i) throws RemoteException;

    void startForeground(Bundle bundle) throws RemoteException;

    void startService(Bundle bundle) throws RemoteException;

    void startService(Bundle bundle, Bundle bundle2) throws RemoteException;

    void stopService() throws RemoteException;

    void stopService(int i) throws RemoteException;

    void refresh() throws RemoteException;

    void refresh(Bundle bundle) throws RemoteException;

    void refresh(List list) throws RemoteException;

    void process(int i) throws RemoteException;

    void process(Bundle bundle) throws RemoteException;

    void process(Bundle bundle, Bundle bundle2) throws RemoteException;
}
