// Stand-in for the billing library's internal zze, the interface of the store's in-app billing
// service (com.android.billingclient:billing is not served). No store runs here, so nothing
// implements it and the billing client stays unconnected: every product answers unpaid.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface zze extends IInterface {
    int zza(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    Bundle zzd(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) throws RemoteException;

    Bundle zze(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) throws RemoteException;

    Bundle zzf(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    Bundle zzg(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) throws RemoteException;

    Bundle zzh(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) throws RemoteException;

    Bundle zzi(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    Bundle zzj(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) throws RemoteException;

    Bundle zzk(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

    Bundle zzl(int apiVersion, String packageName, String type, Bundle skusBundle, Bundle extraParams) throws RemoteException;
}
