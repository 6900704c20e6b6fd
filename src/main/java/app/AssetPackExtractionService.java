/*
 * Remote binder interface: extract receives an options Bundle and a callback, release receives
 * only a callback.
 */
package app;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AssetPackExtractionService
extends IInterface {
    public void extract(Bundle options, AssetPackExtractionCallback callback) throws RemoteException;

    public void release(AssetPackExtractionCallback callback) throws RemoteException;
}
