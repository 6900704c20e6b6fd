/*
 * Defines a Binder interface with three remote operations and both ends of its transport. The Stub
 * runs in the serving process: onTransact checks the interface token, reads the arguments for
 * transaction codes 1, 2 and 3, and calls the matching abstract method. The Proxy runs in the
 * calling process and writes the token and arguments in the same order the Stub reads them, so any
 * change to one side's parcel layout must be made on the other side too. Register and unregister
 * wait for a reply; broadcastInvalidation is one-way.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;

public interface IMultiInstanceInvalidationService extends IInterface {
  int register(IMultiInstanceInvalidationCallback callback, String name) throws RemoteException;

  void unregister(IMultiInstanceInvalidationCallback callback, int clientId) throws RemoteException;

  void broadcastInvalidation(int clientId, String[] tables) throws RemoteException;
  
  public static abstract class Stub extends Binder implements IMultiInstanceInvalidationService {
    private static final String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationService";
    /**
     * attachInterface makes queryLocalInterface on this Binder return this object for the
     * descriptor, so callers in the same process can skip parceling.
     */
    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes 1 to 0xFFFFFF are the user call range, and those parcels must start with the
      // DESCRIPTOR token or enforceInterface throws SecurityException. INTERFACE_TRANSACTION lies
      // outside that range and is answered without the check.
      if (code > 0 && code <= 16777215)
        data.enforceInterface(DESCRIPTOR); 
      if (code == INTERFACE_TRANSACTION) {
        reply.writeString(DESCRIPTOR);
        return true;
      } 
      if (code != FIRST_CALL_TRANSACTION) {
        if (code != 2) {
          if (code != 3)
            return super.onTransact(code, data, reply, flags); 
          // No reply is written here because the Proxy sends this code one-way with a null reply
          // parcel.
          broadcastInvalidation(data.readInt(), data.createStringArray());
          return true;
        } 
        unregister(IMultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder()), data.readInt());
        reply.writeNoException();
        return true;
      } 
      // Reads the callback binder and then the string, in the same order Proxy.register writes
      // them; the returned int is written after the no-exception marker.
      int i = register(IMultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder()), data.readString());
      reply.writeNoException();
      reply.writeInt(i);
      return true;
    }
    
    static final class Proxy implements IMultiInstanceInvalidationService {
      private IBinder mRemote;
      
      Proxy(IBinder param2IBinder) {
        this.mRemote = param2IBinder;
      }
      
      @Override
      public final IBinder asBinder() {
        return this.mRemote;
      }
      
      @Override
      public final int register(IMultiInstanceInvalidationCallback param2IMultiInstanceInvalidationCallback, String param2String) throws RemoteException {
        Parcel parcel1 = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
          parcel1.writeStrongInterface(param2IMultiInstanceInvalidationCallback);
          parcel1.writeString(param2String);
          this.mRemote.transact(1, parcel1, parcel2, 0);
          // Rethrows any exception the serving side wrote into the reply before the int is read.
          parcel2.readException();
          return parcel2.readInt();
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public final void unregister(IMultiInstanceInvalidationCallback param2IMultiInstanceInvalidationCallback, int param2Int) throws RemoteException {
        Parcel parcel1 = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
          parcel1.writeStrongInterface(param2IMultiInstanceInvalidationCallback);
          parcel1.writeInt(param2Int);
          this.mRemote.transact(2, parcel1, parcel2, 0);
          parcel2.readException();
          return;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public final void broadcastInvalidation(int param2Int, String[] param2ArrayOfString) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
          parcel.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
          parcel.writeInt(param2Int);
          parcel.writeStringArray(param2ArrayOfString);
          // A one-way call returns without waiting, so there is no reply parcel and remote
          // exceptions are not reported.
          this.mRemote.transact(3, parcel, null, IBinder.FLAG_ONEWAY);
          return;
        } finally {
          parcel.recycle();
        } 
      }
    }
  }
}
