/*
 * Adapts values of type T to an Int callback: TargetApi converts each value with Number.toInt and
 * passes it to released, ignoring settings.
 */
package o

import o.checkDeviceLocationSettings
import o.setMinRemoteProtobufVersion

class IntConsumerAdapter<T>(private val released: Function1<in Int, Unit>) : setMinRemoteProtobufVersion<T> {
    override fun TargetApi(value: T, settings: checkDeviceLocationSettings<in Unit>): Any? {
        // A value that is not a Number throws ClassCastException, and fractions are truncated, so
        // 2.7 arrives as 2.
        return forwardValue((value as Number).toInt(), settings)
    }

    fun forwardValue(value: Int, settings: checkDeviceLocationSettings<in Unit>): Any {
        // An exception from released propagates, and otherwise Unit is returned.
        released.invoke(value)
        return Unit
    }
}
