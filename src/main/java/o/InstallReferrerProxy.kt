/*
 * Wraps a binder for the install referrer service and sends raw parcel transactions to it. Build
 * the request with obtainData, which writes the interface token first, then add any arguments,
 * then pass it to call.
 */
package o

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException

open class InstallReferrerProxy(private val remote: IBinder) : IInterface {

    private val descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService"

    /**
     * Sends [data] as transaction 1 and returns the reply; [data] is always recycled.
     */
    @Throws(RemoteException::class)
    fun call(data: Parcel): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(1, data, reply, 0)
            // readException throws if the remote side wrote an exception into the reply. The catch
            // then recycles the reply. On success the caller owns the reply and must recycle it.
            reply.readException()
            return reply
        } catch (e: Exception) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
    }

    override fun asBinder(): IBinder {
        return this.remote
    }

    fun obtainData(): Parcel {
        val parcel = Parcel.obtain()
        // The token lets the receiving side check that the parcel was written for this descriptor
        // before it reads any arguments.
        parcel.writeInterfaceToken(descriptor)
        return parcel
    }
}
