/*
 * Supplies a fixed service configuration: upload mode, backoff retry, a lifecycle source from the
 * observer's target API value, a fresh extras object, a fixed package name, a fixed encoded string
 * and a disabled flag.
 */
package o

import com.dormevan.android.core.lifecycle.AppLifecycleObserver

class DefaultServiceConfig internal constructor() : ServiceConfig.Provider {

    override fun mode(): ServiceConfig.Mode {
        return ServiceConfig.Mode.UPLOAD
    }

    override fun retryPolicy(): RetryPolicy {
        return RetryPolicy.Backoff()
    }

    override fun lifecycleSource(): LifecycleSource {
        return ObserverLifecycleSource(AppLifecycleObserver.TargetApi.value())
    }

    /**
     * A new ConfigExtras is built on every call, so callers never share one.
     */
    override fun extras(): Any {
        val extras = ConfigExtras()
        return extras
    }

    override fun packageName(): String {
        return "com.example.videoapp"
    }

    override fun encodedValue(): String {
        return "tNgDyXt8YE55gWHVnuea826VfM/4j4TLs/aaClWaJDS6SNXNVT0xbHPPBZIQWS/eNbzqD7B9odHf/AbLENvp4A=="
    }

    /**
     * Always reports disabled, whatever the other values say.
     */
    override fun isEnabled(): Boolean {
        return false
    }

}
