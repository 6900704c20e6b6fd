/*
 * Packs two Ints into one Long, with high in the upper 32 bits and low in the lower 32.
 */
package o

@JvmInline
internal value class IntPair(val packed: Long) {

    val high: Int
        get() = (packed shr 32).toInt()

    val low: Int
        get() = packed.toInt()

    operator fun component1(): Int = (packed shr 32).toInt()

    operator fun component2(): Int = packed.toInt()

    fun copy(high: Int = this.high, low: Int = this.low): IntPair {
        // Masking low stops a negative value such as -1 from sign-extending over the high bits.
        return IntPair(
            (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)
        )
    }

    override fun toString(): String {
        return "($high, $low)"
    }

    companion object {
        val Zero = IntPair(0L)
    }
}
