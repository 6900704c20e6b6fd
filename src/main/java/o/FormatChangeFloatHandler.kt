/*
 * Callback that copies the number held in a holder's ValueSource state, as a Float, into the
 * wrapped mutable value.
 */
package o

import kotlin.jvm.functions.Function1

internal class FormatChangeFloatHandler(private val value: MutableValue<Float>) : Function1<Any?, Unit> {
    fun update(stacked: ValueHolder<Float, ValueVector>) {
        val round = this.value
        // Any Number type is accepted here; toFloat then narrows Double or Long values.
        val number = (stacked.state as ValueSource<*>).get() as Number
        SampleQueueHelper.setFloatValue(round, number.toFloat())
    }

    override fun invoke(p1: Any?) {
        update(p1 as ValueHolder<Float, ValueVector>)
    }
}
