package common

import com.calmezo.features.RemoteFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Whether this phone is connected to the other phone, as a flow: true while the link is up. */
object RemoteStateProvider {

    @JvmStatic
    fun stateFlow(): Flow<Boolean> =
        RemoteFeature.stateStream().map { it == RemoteFeature.ConnectionState.CONNECTED }
}
