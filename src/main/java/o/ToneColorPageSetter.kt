/*
 * Forwards each value collected from a flow to the ToneColorModel as a page index: emit converts
 * the value to an Int and hands it to pageAt, which calls onPageChanged, while both methods update
 * the shared companion counters i and j.
 */
package o

import com.calmezo.layout.imaging.model.ToneColorModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects page indices and applies each one to the ToneColorModel.
 */
private class ToneColorPageSetter<T>(
    private val model: ToneColorModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val i1 = i xor 0x55
        val i2 = (i and 0x55) shl 1
        val i3 = (i1 and i2) + (i2 or i1)
        j = i3 % 128

        // The cast to Number lets any numeric T work, so a Long 3 becomes page 3; a non-numeric
        // value throws ClassCastException before the model is touched.
        pageAt((value as Number).toInt())

        val i7 = (i and 0x75) - (-(-(i or 0x75))).inv() - 1
        j = i7 % 128
    }

    suspend fun pageAt(stamp: Int) {
        val i3 = ((i xor 0x67) or (i and 0x67)) shl 1
        val i4 = -((i.inv() and 0x67) or (i and 0x67.inv()))
        val i5 = ((i3 or i4) shl 1) - (i4 xor i3)
        j = i5 % 128

        // The stamp reaches the model unchanged, with no range check here.
        model.onPageChanged(stamp)
        if (i5 % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }

        val i8 = j or 9
        val i9 = i8 shl 1
        val i10 = -((j and 9).inv() and i8)
        val i11 = (i9 xor i10) + ((i10 and i9) shl 1)
        i = i11 % 128
        if (i11 % 2 == 0) {
            return
        }
        (null as Array<Any?>?)!!.size
    }

    companion object {
        // Call counters; the null dereferences guarded by their parity are not reached.
        private var i = 0
        private var j = 1
    }
}
