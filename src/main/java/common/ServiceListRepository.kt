package common

import android.net.nsd.NsdServiceInfo
import androidx.lifecycle.MutableLiveData
import com.calmezo.firebase.CalmezoAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import o.RemoteDiscoverer
import o.getVideoFrameMetadataListener

/** The camera phones that network discovery has resolved, as the live list the satellite camera list observes. */
object ServiceListRepository {
    val serviceList = MutableLiveData<List<getVideoFrameMetadataListener>>(emptyList())
    private var services = emptyList<getVideoFrameMetadataListener>()

    private fun update(change: (List<getVideoFrameMetadataListener>) -> List<getVideoFrameMetadataListener>) = synchronized(this) {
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
            update { list -> list.filter { it.name != nsdServiceInfo.serviceName } + getVideoFrameMetadataListener(nsdServiceInfo) }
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
