package core

import com.calmezo.features.RemoteFeature

/**
 * Whether this phone records (the camera) or controls another phone's camera over the remote
 * link (a client of that camera's session).
 */
object DeviceRole {

    @JvmStatic
    fun isCameraDevice(): Boolean = !RemoteFeature.isClient
}
