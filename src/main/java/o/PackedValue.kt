package o

/**
 * A Compose value packed into one long (an offset's two floats, a colour, a size) in its boxed
 * form, with the helpers of the compiled inline class: box/of/wrap box a long, equalsValue and
 * hashValue compare and hash packed longs.
 */
class PackedValue(@JvmField val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is PackedValue && other.packedValue == packedValue

    override fun hashCode(): Int = hashValue(packedValue)

    companion object {
        @JvmStatic
        fun box(value: Long): PackedValue = PackedValue(value)

        @JvmStatic
        fun of(value: Long): PackedValue = PackedValue(value)

        @JvmStatic
        fun wrap(value: Long): PackedValue = PackedValue(value)

        /** The zero value (a zero offset or size). */
        @JvmStatic
        fun defaultValue(): Long = 0L

        @JvmStatic
        fun equalsValue(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun hashValue(value: Long): Int = value.hashCode()
    }
}
