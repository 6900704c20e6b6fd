/*
 * Defines a Binder interface with three one-way signal callbacks, each carrying a primitive value
 * and an optional Bundle. Stub receives transactions, checks the interface token, and sends codes
 * 2, 3 and 4 to onFirstSignal, onSecondSignal and onThirdSignal. Proxy does the reverse, writing
 * the same arguments in the same order and sending them with the matching code. Both sides must
 * keep the same layout: the value, then a presence flag for the bundle, then the bundle itself.
 */
package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IEngagementSignalsCallback extends IInterface
{
    /**
     * Built when the class loads by replacing each '$' with '.'. Stub and Proxy both use it, so
     * the token that Proxy writes matches the one that Stub enforces.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$IEngagementSignalsCallback".replace('$', '.');
    
    void onFirstSignal(final boolean p0, final Bundle p1) throws RemoteException;
    
    void onSecondSignal(final int p0, final Bundle p1) throws RemoteException;
    
    void onThirdSignal(final boolean p0, final Bundle p1) throws RemoteException;
    
    public abstract static class Stub extends Binder implements IEngagementSignalsCallback
    {
        public Stub() {
            // Registers this object as the local implementation for the descriptor, so a caller in
            // the same process can use it directly instead of going through parcels.
            this.attachInterface(this, IEngagementSignalsCallback.DESCRIPTOR);
        }
        
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            final String descriptor = IEngagementSignalsCallback.DESCRIPTOR;
            // Codes 1 through 0xFFFFFF are user transaction codes, and only these carry an
            // interface token. enforceInterface throws SecurityException when the token does not
            // match.
            if (code > 0 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            // This is IBinder.INTERFACE_TRANSACTION, the framework's query for the interface name,
            // answered by writing the descriptor.
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            }
            switch (code) {
                default: {
                    // Codes with no case here go to Binder's default handling, which covers system
                    // transactions.
                    return super.onTransact(code, data, reply, flags);
                }
                case 4: {
                    // Booleans travel as ints, and any nonzero value reads as true.
                    final boolean flag = data.readInt() != 0;
                    Bundle bundle;
                    // A 0 flag means Proxy sent a null bundle, so the bundle is read only when the
                    // flag is set.
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        bundle = null;
                    }
                    this.onThirdSignal(flag, bundle);
                    return true;
                }
                case 3: {
                    // The int is passed through unchanged, unlike the boolean cases.
                    final int value = data.readInt();
                    Bundle bundle;
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        bundle = null;
                    }
                    this.onSecondSignal(value, bundle);
                    return true;
                }
                case 2: {
                    final boolean flag = data.readInt() != 0;
                    Bundle bundle;
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        bundle = null;
                    }
                    this.onFirstSignal(flag, bundle);
                    return true;
                }
            }
        }
        
        public static final class Proxy implements IEngagementSignalsCallback
        {
            /**
             * Binder for the remote side; every call is sent through it.
             */
            private IBinder remoteBinder;
            
            public Proxy(final IBinder remoteBinder) {
                this.remoteBinder = remoteBinder;
            }
            
            public final IBinder asBinder() {
                return this.remoteBinder;
            }
            
            public final void onFirstSignal(final boolean flag, final Bundle bundle) throws RemoteException {
                final Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEngagementSignalsCallback.DESCRIPTOR);
                    data.writeInt(flag ? 1 : 0);
                    // The 1 or 0 marker in front of the bundle lets Stub tell a null bundle apart
                    // from an empty one.
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    // A one-way call returns without waiting, so no reply parcel is needed.
                    this.remoteBinder.transact(2, data, (Parcel)null, IBinder.FLAG_ONEWAY);
                }
                finally {
                    // Recycling in finally returns the pooled parcel even when transact throws.
                    data.recycle();
                }
            }
            
            public final void onSecondSignal(final int value, final Bundle bundle) throws RemoteException {
                final Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEngagementSignalsCallback.DESCRIPTOR);
                    data.writeInt(value);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    // Code 3 must match the case that Stub maps to onSecondSignal.
                    this.remoteBinder.transact(3, data, (Parcel)null, IBinder.FLAG_ONEWAY);
                }
                finally {
                    data.recycle();
                }
            }
            
            public final void onThirdSignal(final boolean flag, final Bundle bundle) throws RemoteException {
                final Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEngagementSignalsCallback.DESCRIPTOR);
                    data.writeInt(flag ? 1 : 0);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    // Code 4 must match the case that Stub maps to onThirdSignal.
                    this.remoteBinder.transact(4, data, (Parcel)null, IBinder.FLAG_ONEWAY);
                }
                finally {
                    data.recycle();
                }
            }
        }
    }
}
