package common

import android.net.nsd.NsdServiceInfo
import androidx.lifecycle.MutableLiveData
import com.calmezo.firebase.CalmezoAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import o.RemoteDiscoverer
import o.RemoteCameraService

/** The camera phones that network discovery has resolved, as the live list the satellite camera list observes. */
object ServiceListRepository {
    val serviceList = MutableLiveData<List<RemoteCameraService>>(emptyList())
    private var services = emptyList<RemoteCameraService>()

    private fun update(change: (List<RemoteCameraService>) -> List<RemoteCameraService>) = synchronized(this) {
        services = change(services)
        serviceList.postValue(services)
    }

    /**
     * Keeps each service that the discoverer resolves (one under a name already listed replaces it)
     * and drops the lost ones; [onResolved] runs after each resolve.
     */
    class Collector(private val onResolved: () -> Unit) : RemoteDiscoverer.Callback {
        override fun onServiceResolved(nsdServiceInfo: NsdServiceInfo) {
            CalmezoAnalytics.logRemoteServiceFound(nsdServiceInfo)
            update { list -> list.filter { it.name != nsdServiceInfo.serviceName } + RemoteCameraService(nsdServiceInfo) }
            onResolved()
        }

        override fun onServiceLost(nsdServiceInfo: NsdServiceInfo) {
            CalmezoAnalytics.logRemoteServiceLost(nsdServiceInfo)
            update { list -> list.filter { it.name != nsdServiceInfo.serviceName } }
        }

        override fun onResolveFailed(nsdServiceInfo: NsdServiceInfo, errorCode: Int) {
            FirebaseCrashlytics.getInstance().log("resolve failed for ${nsdServiceInfo.serviceName}, error $errorCode")
        }

        override fun onStartDiscoveryFailed(errorCode: Int) {
            FirebaseCrashlytics.getInstance().log("service discovery failed to start, error $errorCode")
        }

        override fun onStopDiscoveryFailed(errorCode: Int) {
            FirebaseCrashlytics.getInstance().log("service discovery failed to stop, error $errorCode")
        }

        override fun onDiscoveryStarted() {}

        override fun onDiscoveryStopped() {}
    }
}
