package com.calmezo.firebase

import android.net.nsd.NsdServiceInfo
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import java.nio.charset.StandardCharsets
import java.util.Locale
import o.CombineContinuationsWorker
import o.getVideoFrameMetadataListener
import o.outputMetadata

@Suppress("MemberVisibilityCanBePrivate")
object CalmezoAnalytics : DefaultLifecycleObserver {

    /**
     * Stays null until assigned; until then every log call drops its event without error.
     */
    private var firebaseAnalytics: outputMetadata? = null

    private var onConnectedTime = 0L
    private var onConnectingTime = 0L

    fun logRemoteServiceConnected(remoteService: getVideoFrameMetadataListener, optimizedForLatency: Boolean, orientationDeterminedBy: String) {
        // Stamped before the bundle is built so the connect duration below uses this time.
        onConnectedTime = System.currentTimeMillis()
        // A con_type value that names no CombineContinuationsWorker constant makes valueOf throw,
        // so no event is logged; a missing attribute just leaves the parameter out.
        val params = Bundle().apply {
            putString(Param.SERVICE_NAME.lowerCaseName, remoteService.serviceInfo.serviceName)
            putString(Param.SERVICE_PORT.lowerCaseName, remoteService.serviceInfo.port.toString())
            putString(Param.SERVICE_HOST.lowerCaseName, remoteService.serviceInfo.host.toString())
            // The connection type is advertised as a TXT record attribute
            remoteService.serviceInfo.attributes["con_type"]?.let { const ->
                putString(Param.CONNECTION_TYPE.lowerCaseName, CombineContinuationsWorker.valueOf(String(const, StandardCharsets.UTF_8)).name.lowercase(Locale.getDefault()))
            }
            // Milliseconds between the two stamps, e.g. 3500 - 1000 = 2500; toInt keeps only the
            // low 32 bits, so spans beyond Int range (about 24.8 days) come out wrong.
            putInt(
                Param.TIME_TO_CONNECT_MS.lowerCaseName,
                (onConnectedTime - onConnectingTime).toInt()
            )
            putBoolean(Param.OPTIMIZED_FOR_LATENCY.lowerCaseName, optimizedForLatency)
            putString(Param.ORIENTATION_DETERMINED.lowerCaseName, orientationDeterminedBy)
        }
        firebaseAnalytics?.logEvent(Event.REMOTE_SERVICE_CONNECTED.lowerCaseName, params)
    }

    fun logRemoteServiceDisconnected(
        reason: String,
        peerDisconnectedCount: Int = 0,
        peerFailedCount: Int = 0,
        iceDisconnectedCount: Int = 0,
        iceFailedCount: Int = 0
    ) {
        val connectionReport = Bundle().apply {
            putInt(Param.PEER_DISCONNECTED_COUNT.lowerCaseName, peerDisconnectedCount)
            putInt(Param.PEER_FAILED_COUNT.lowerCaseName, peerFailedCount)
            putInt(Param.ICE_DISCONNECTED_COUNT.lowerCaseName, iceDisconnectedCount)
            putInt(Param.ICE_FAILED_COUNT.lowerCaseName, iceFailedCount)
            // Integer division truncates to whole seconds: 90500 ms becomes 90.
            putInt(Param.TIME_SESSION.lowerCaseName, (getServiceConnectedTime() / (1000)).toInt())
            putString(Param.DISCONNECT_REASON.lowerCaseName, reason)
        }
        firebaseAnalytics?.logEvent(Event.REMOTE_SERVICE_DISCONNECTED.lowerCaseName, connectionReport)
    }

    fun logAllServicesDisconnected(reason: String) {
        val params = Bundle().apply{
            putString(Param.DISCONNECT_REASON.lowerCaseName, reason)
        }
        firebaseAnalytics?.logEvent(Event.ALL_SERVICES_DISCONNECTED.lowerCaseName, params)
    }

    fun logRemoteServiceConnectionTimeOut() {
        val params = Bundle().apply {
            // Elapsed milliseconds since onConnectingTime, taken when the timeout is reported.
            putInt(Param.TIME_OUT.lowerCaseName,(System.currentTimeMillis() - onConnectingTime).toInt())
        }
        firebaseAnalytics?.logEvent(Event.REMOTE_SERVICE_CONNECTION_TIME_OUT.lowerCaseName, params)
    }

    fun logRemotePairPermissionAccepted() {
        firebaseAnalytics?.logEvent(Event.REMOTE_PAIR_PERMISSION_ACCEPTED.lowerCaseName, Bundle())
    }
}
