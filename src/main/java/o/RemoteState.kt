/*
 * Holds remote-session settings and status as one immutable value; every field has a default, so
 * RemoteState() means disabled with a CLOSED connection.
 */
package o

import com.calmezo.features.RemoteFeature.ConnectionState

/**
 * Being a data class, equality covers all fields, and copy() changes single fields.
 */
data class RemoteState (
    val enabled: Boolean = false,
    val connectionState: ConnectionState = ConnectionState.CLOSED,
    val cameraName: String = "",
    val isRemoteControlRole: Boolean = true,
    val isOptimizedForLatency:Boolean = true,
    val orientationDetermined: Orientation = Orientation.INDEPENDENTLY,
    val isMonitorOnly: Boolean = false,
    val isGeoRemoteEnabled: Boolean = false,
    val signalingSever:Boolean = false,
    val roomName:String = "",
    val networkState:NetworkState= NetworkState()
)
