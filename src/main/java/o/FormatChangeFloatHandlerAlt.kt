/*
 * Given an untyped argument, it casts it to a holder and writes the holder's numeric source value
 * into the wrapped float.
 */
package o

import kotlin.jvm.functions.Function1

internal class FormatChangeFloatHandlerAlt(private val value: MutableValue<Float>) : Function1<Any?, Unit> {
    fun update(stacked: ValueHolder<Float, ValueVector>) {
        val round = this.value
        val number = (stacked.state as ValueSource<*>).get() as Number
        SampleQueueHelper.setFloatValue(round, number.toFloat())
    }

    override fun invoke(p1: Any?) {
        // Only the ValueHolder class is checked here; its type arguments are erased and not
        // verified.
        update(p1 as ValueHolder<Float, ValueVector>)
    }
}
