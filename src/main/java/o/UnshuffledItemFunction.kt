/*
 * Turns a numeric argument into an index for the wrapped list and moves two counters shared by
 * every instance forward by fixed steps modulo 128.
 */
package o

class UnshuffledItemFunction(private val list: List<*>) : connectToServices(1), Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        val i = stateCounter + 31
        stateValue = i % 128
        val i2 = i % 2
        // The cast fails for null or non-numeric input, and toInt truncates a fractional number.
        val intValue = (obj as Number).toInt()
        val item = getItem(intValue)
        val i3 = stateValue
        val i4 = (i3 xor 96) + ((i3 and 96) shl 1)
        val i5 = (i4 and -1) + (i4 or -1)
        stateCounter = i5 % 128
        val i6 = i5 % 2
        return item
    }

    fun getItem(index: Int): Any? {
        val i = stateValue
        val i2 = ((i xor 75) or (i and 75)) shl 1
        val i3 = -((i.inv() and 75) or (i and 75.inv()))
        // stateCounter becomes stateValue + 75. From the initial state, invoke sets stateValue to
        // 31, so this gives 106, which is even.
        val i4 = (i2 xor i3) + ((i3 and i2) shl 1)
        stateCounter = i4 % 128
        val objArr: Array<Any>? = null
        if (i4 % 2 == 0) {
            // List.get throws for an index outside 0 until size; the element it returns is
            // discarded.
            this.list.get(index)
        } else {
            this.list.get(index)
            // The odd branch always faults on a null array.
            val length = objArr!!.size
        }
        val i5 = stateCounter
        val i6 = i5 + 15
        stateValue = i6 % 128
        val i7 = i6 % 2
        return null
    }

    companion object {
        // Control-flow counters shared by all instances.
        private var stateCounter = 0
        private var stateValue = 1
    }
}
