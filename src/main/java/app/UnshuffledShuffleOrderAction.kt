/*
 * A four-argument callable that renders one entry of list through ComposeContext. invoke unboxes
 * its arguments and hands them to process, which records in flags whether the scope and position
 * changed. Unless the context may skip, process marks the entry selected when its position equals
 * the constructor's index and passes it to displayItem with a remembered callback.
 */
package app

class UnshuffledShuffleOrderAction public constructor(private val list: List<*>, private val index: Int, private val released: ItemCallback, private val flags: Int) : ArityLambda(4), QuadFunction<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(v1: Any?, v2: Any?, v3: Any?, v4: Any?): Any? {
        process(v1 as ItemScope, (v2 as Number).toInt(), v3 as ComposeContext, (v4 as Number).toInt())
        return NoResult.INSTANCE
    }

    fun process(prefix: ItemScope, index: Int, color: ComposeContext, flags: Int) {
        var flags = flags
        // The low bits of flags record whether each argument changed since the last pass.
        run {
            // Bits already set by the caller are kept; otherwise 4 means the scope changed and 2
            // unchanged, likewise 32 or 16 for the position.
            flags = if ((flags and 14) != 0) flags else flags or (if (color.isChanged(prefix)) 4 else 2)
            flags = if ((flags and 112) != 0) flags else flags or (if (color.isIntChanged(index)) 32 else 16)
        }
        // The body is skipped only when the masked flags equal 146 and the context reports
        // skipping.
        if ((flags and 731) != 146 || !color.isSkipping()) {
            val shuffleOrder = list[index] as ShuffleOrder.DefaultShuffleOrder
            val selectIsActiveShuffleInstance = index == this.index
            color.startGroup(511388516)
            val inputsChanged = color.isChanged(released) or color.isChanged(Integer.valueOf(index))
            var prevListener = color.readRememberedValue()
            // A callback is built only when released or the position changed or nothing is stored
            // yet, so unchanged passes reuse one instance.
            if (inputsChanged || prevListener === ComposeContext.Defaults.EMPTY) {
                val unshuffledListener: UnshuffledIndexCallback =
                    UnshuffledIndexCallback(released, index)
                prevListener = unshuffledListener
                color.storeRememberedValue(prevListener)
            }
            color.endGroup()
            ShuffleOrder.UnshuffledShuffleOrder.displayItem(
                shuffleOrder,
                selectIsActiveShuffleInstance,
                prevListener as ItemAction,
                color,
                ((flags and 112) or (flags and 14)) shr 6 and 14
            )
        } else {
            color.skipGroup()
        }
    }
}
