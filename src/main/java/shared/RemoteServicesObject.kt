package shared

import com.calmezo.features.RemoteFeature

/** The links of the remote feature as a whole. */
object RemoteServicesObject {

    /** Ends every open link to another phone; the remote feature itself stays on. */
    @JvmStatic
    fun softDisconnectAll() {
        RemoteFeature.updateState(RemoteFeature.State.CLOSED)
        RemoteFeature.releaseSession()
    }
}
