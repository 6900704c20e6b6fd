package com.calmezo.firebase

import android.net.nsd.NsdServiceInfo
import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver

import java.nio.charset.StandardCharsets
import java.util.Locale
import o.CombineContinuationsWorker
import o.getVideoFrameMetadataListener
import o.outputMetadata

// Remote network service callbacks that send found, lost and connecting events
// with their service details to the analytics logger.
object CalmezoAnalytics : DefaultLifecycleObserver {

  /**
   * Events are dropped, not queued, while this is null.
   */
  private var firebaseAnalytics: outputMetadata? = null
  /**
   * Wall-clock milliseconds of the latest connecting event; each call overwrites it.
   */
  private var onConnectingTime = 0L

  fun logRemoteServiceFound(nsdServiceInfo: NsdServiceInfo) {
    val bundle = Bundle()
    bundle.putString(Param.SERVICE_NAME.lowerCaseName, nsdServiceInfo.serviceName)
    bundle.putString(Param.SERVICE_PORT.lowerCaseName, nsdServiceInfo.port.toString())
    // InetAddress.toString gives "hostname/address", with the hostname part empty if it was never
    // resolved.
    bundle.putString(Param.SERVICE_HOST.lowerCaseName, nsdServiceInfo.host.toString())
    val attributes = nsdServiceInfo.attributes
    // A missing con_type attribute or an unrecognised value leaves the connection type out of the
    // bundle.
    attributes["con_type"]?.let { bytes ->
      connectionTypeName(bytes)?.let { name ->
        bundle.putString(Param.CONNECTION_TYPE.lowerCaseName, name)
      }
    }
    firebaseAnalytics?.logEvent(Event.REMOTE_SERVICE_FOUND.lowerCaseName, bundle)
  }

  fun logRemoteServiceLost(nsdServiceInfo: NsdServiceInfo) {
    val bundle = Bundle()
    bundle.putString(Param.SERVICE_NAME.lowerCaseName, nsdServiceInfo.serviceName)
    bundle.putString(Param.SERVICE_PORT.lowerCaseName, nsdServiceInfo.port.toString())
    bundle.putString(Param.SERVICE_HOST.lowerCaseName, nsdServiceInfo.host.toString())
    val attributes = nsdServiceInfo.attributes
    attributes["con_type"]?.let { bytes ->
      connectionTypeName(bytes)?.let { name ->
        bundle.putString(Param.CONNECTION_TYPE.lowerCaseName, name)
      }
    }
    firebaseAnalytics?.logEvent(Event.REMOTE_SERVICE_LOST.lowerCaseName, bundle)
  }

  fun logRemoteServiceConnecting(remoteService: getVideoFrameMetadataListener) {
    // Stamped before the bundle is built, so it marks the start of the call.
    onConnectingTime = System.currentTimeMillis()
    // If any lookup below returns something other than an NsdServiceInfo, the cast throws and no
    // event is logged.
    val bundle = Bundle()
    // Each lookup below fetches the NsdServiceInfo of the remote service
    bundle.putString(
        Param.SERVICE_NAME.lowerCaseName,
        (getVideoFrameMetadataListener.containsTypeVariable(
            arrayOf<Any>(remoteService), -820422409, 820422409,
            System.identityHashCode(remoteService)) as NsdServiceInfo).serviceName)
    bundle.putString(
        Param.SERVICE_PORT.lowerCaseName,
        (getVideoFrameMetadataListener.containsTypeVariable(
            arrayOf<Any>(remoteService), -820422409, 820422409,
            System.identityHashCode(remoteService)) as NsdServiceInfo).port.toString())
    bundle.putString(
        Param.SERVICE_HOST.lowerCaseName,
        (getVideoFrameMetadataListener.containsTypeVariable(
            arrayOf<Any>(remoteService), -820422409, 820422409,
            System.identityHashCode(remoteService)) as NsdServiceInfo).host.toString())
    (getVideoFrameMetadataListener.containsTypeVariable(
        arrayOf<Any>(remoteService), -820422409, 820422409,
        System.identityHashCode(remoteService)) as NsdServiceInfo).attributes["con_type"]?.let { bytes ->
      connectionTypeName(bytes)?.let { name ->
        bundle.putString(Param.CONNECTION_TYPE.lowerCaseName, name)
      }
    }
    firebaseAnalytics?.logEvent(Event.REMOTE_SERVICE_CONNECTING.lowerCaseName, bundle)
  }

  /**
   * Decodes the attribute as UTF-8 and matches it case-sensitively against
   * CombineContinuationsWorker constant names. It returns the matched name lowercased in the
   * default locale, or null when nothing matches.
   */
  private fun connectionTypeName(bytes: ByteArray): String? {
    val v = String(bytes, StandardCharsets.UTF_8)
    return CombineContinuationsWorker.values()
        .firstOrNull { it.name == v }
        ?.name
        ?.lowercase(Locale.getDefault())
  }
}
