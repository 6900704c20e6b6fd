package common

class Token<T> {
    /**
     * Label compared by [equals].
     */
    @JvmField
    var label: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Exact class match, so a subclass instance never equals a base Token.
        if (other == null || javaClass != other.javaClass) return false

        // The type argument is not compared.
        return label == (other as Token<*>).label
    }

    override fun hashCode(): Int {
        // Hashing is not supported; always throws.
        throw NullPointerException()
    }
}
