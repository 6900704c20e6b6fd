/*
 * Holds a mutable Int whose equality, hash and string form depend only on that value. New
 * instances start at 0, and the companion's defaultValue returns -1.
 */
package o

class StartOffsetType {
    @JvmField
    var value: Int = 0

    override fun equals(other: Any?): Boolean {
        val current = this.value
        // A null argument or one of another type returns false before any value is compared.
        val otherType = other as? StartOffsetType ?: return false

        return current == otherType.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        val current = value
        return "StartOffsetType(value=$current)"
    }

    companion object {
        private const val DEFAULT_OFFSET = -1

        val defaultValue: Int
            get() = DEFAULT_OFFSET
    }
}
