/*
 * Forwards a loosely typed argument to RemoteFeature.process after casting it to
 * RemoteFeatureInput, which throws ClassCastException on any other non-null type.
 */
package o

import com.calmezo.features.RemoteFeature

class RemoteFeatureLauncherImpl : RemoteFeatureLauncher {
    override fun startRemoteFeatureActivityIfNotRunning(queryDAO: Any?) {
        RemoteFeature.process(queryDAO as RemoteFeatureInput?)
    }
}
