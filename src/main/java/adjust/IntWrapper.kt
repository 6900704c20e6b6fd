/*
 * Mutable holder of one Int field, value, which equals and hashCode use, so two holders with equal
 * values compare equal.
 */
package adjust

class IntWrapper : Comparable<IntWrapper> {
    @JvmField
    var value: Int = 0

    override fun compareTo(values: IntWrapper): Int = Int.MIN_VALUE.compareTo(Int.MIN_VALUE)

    override fun equals(values: Any?): Boolean = values is IntWrapper && values.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "0"

    companion object {
        @JvmStatic
        fun fromInt(number: Int): Int = number
    }
}
