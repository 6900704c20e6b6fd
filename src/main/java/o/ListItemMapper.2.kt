/*
 * Maps an index to what stopped returns for that index and the item stored there in items. invoke
 * converts its Number argument with toInt, so 2.7 becomes index 2, and mapItem does the lookup;
 * counter and slot are companion state shared by all instances.
 */
package o

class ListItemMapper(
    private val stopped: BinaryFunction<Any?, Any?, Any?>,
    private val items: List<*>,
) : FunctionBase(1), UnaryFunction<Any?, Any?> {
    // Shared state for the branch arithmetic below.
    companion object {
        private var counter: Int = 1
        private var slot: Int = 0
    }

    override fun invoke(p1: Any?): Any? {
        // The counter arithmetic only picks a branch; the odd branch ends in an exception.
        val shifted = counter + 10
        val mixed = ((shifted or -1) shl 1) - shifted.inv()
        slot = mixed % 128
        val index = (p1 as Number).toInt()
        if (mixed % 2 != 0) return mapItem(index).also { 8 / 0 }
        return mapItem(index)
    }

    fun mapItem(index: Int): Any? {
        val step = counter + 71
        slot = step % 128
        val item: Any?
        if ((if (step % 2 != 0) 78 else 99) != 99) {
            // An index outside items throws IndexOutOfBoundsException before stopped runs.
            item = items[index]
            29 / 0
        } else {
            item = items[index]
        }
        val result = stopped.invoke(index, item)
        val mixed = (counter xor 0x4d) + ((counter and 0x4d) shl 1)
        slot = mixed % 128
        return result
    }
}
