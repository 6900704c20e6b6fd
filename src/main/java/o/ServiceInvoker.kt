package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Reads the float held by [source] and passes it to the receiver given on each call.
 *
 * @property source The [ValueHolder] the float is read from.
 */
class ServiceInvoker(private val source: ValueHolder<Float>) : Lambda<Unit>(1), Function1<ValueReceiver, Unit> {

    override fun invoke(p1: ValueReceiver) {
        // Reads on every call, so each receiver gets the holder's current value.
        p1.applyValue(HolderReader.readFloat(source))
    }
}
