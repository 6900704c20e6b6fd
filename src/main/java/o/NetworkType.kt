/*
 * Wraps an Int in an inline value class with three named constants. toString names those three
 * constants and reports any other value as Invalid.
 */
package o

@JvmInline
value class NetworkType(val value: Int) {

    companion object {
        val BLOCKING = NetworkType(0)

        val OPTIONAL = NetworkType(1)

        val ASYNC = NetworkType(2)
    }

    override fun toString() = when (this) {
        BLOCKING -> "Blocking"
        OPTIONAL -> "Optional"
        ASYNC -> "Async"
        else -> "Invalid(value=$value)"
    }
}
