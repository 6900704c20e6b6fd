/*
 * Adapts an indexed list to a one-argument function. invoke turns its argument into an Int index,
 * and slotValue passes that index and the list element to the stopped callback, returning the
 * callback's result. Both methods step shared static counters, and on some counter parities a call
 * throws NullPointerException after the work is done.
 */
package o

class TrackSelectionBridge(
    private val stopped: onRecordingToFileDescriptorStopped<Any?, Any?, Any?>,
    private val list: List<Any?>
) : connectToServices(1), Function1<Any?, Any?> {
    companion object {
        // Rotating counters; some parities end the call with an exception.
        private var counter1: Int = 1
        private var counter2: Int = 0
    }

    override fun invoke(p1: Any?): Any? {
        val i: Int = counter1
        // This adds 0x47 in xor-plus-carry form. From the starting counter1 of 1 it gives 72,
        // which is even, so the first call returns normally.
        val i1: Int = (i xor 0x47) + ((i and 0x47) shl 1)
        counter2 = i1 % 128
        if (i1 % 2 != 0) {
            val number: Int = (p1 as Number).toInt()
            this.slotValue(number)
            throw NullPointerException()
        }

        val index: Int = (p1 as Number).toInt()
        return this.slotValue(index)
    }

    fun slotValue(index: Int): Any? {
        val i: Int = counter2
        val i1: Int = i and 0x7b
        val i2: Int = (i xor 0x7b) or i1
        val i3: Int = (i1 xor i2) + ((i2 and i1) shl 1)
        counter1 = i3 % 128
        val item: Any? = this.list.get(index)
        val i4: Int = counter2
        val i5: Int = (i4 and 0x2f) + (i4 or 0x2f)
        counter1 = i5 % 128
        val result: Any? = this.stopped.invoke(index, item)
        if (i5 % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }
}
