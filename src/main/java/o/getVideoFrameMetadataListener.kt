package o

import android.net.nsd.NsdServiceInfo

/** A remote (satellite) camera service found on the network, with its resolved [serviceInfo]. */
class getVideoFrameMetadataListener(val serviceInfo: NsdServiceInfo) {

    companion object {
        // The two keys add up to the member read: 0 is the service info.
        @JvmStatic
        fun containsTypeVariable(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? {
            val service = args[0] as getVideoFrameMetadataListener
            return when (key + offset) {
                0 -> service.serviceInfo
                else -> null
            }
        }
    }
}
