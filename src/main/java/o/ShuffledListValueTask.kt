/*
 * On each invoke, wraps compat and a fixed duration of 90 in a ShuffledListValueJob and passes
 * that job with scope to setDeviceInfo.ServiceStartNotAllowedException.
 */
package o

import kotlinx.coroutines.CoroutineScope
import o.connectToServices
import o.getMinWidthMinor
import o.setDeviceInfo
import o.setTextMetricsParamsCompat

internal class ShuffledListValueTask(private val scope: CoroutineScope, compat: setTextMetricsParamsCompat<Float, getMinWidthMinor>?) :
    connectToServices(0), Function0<Any> {

    private val duration: Int = 90

    private val compat: setTextMetricsParamsCompat<Float, getMinWidthMinor>?

    override fun invoke(): Any {
        value()
        return Unit
    }

    public fun value() {
        // A new job with a null completion is built on every call, so repeated calls never share
        // label state.
        val job = ShuffledListValueJob(compat, duration, null)
        setDeviceInfo.ServiceStartNotAllowedException(scope, null, null, job, 3)
    }

    init {
        this.compat = compat
    }

}
