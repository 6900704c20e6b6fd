/*
 * Runs the wrapped source function again on every value() or invoke() call.
 */
package o

class LazyValueHolder(private val source: () -> Unit) : () -> Unit {
    fun value() = source.invoke()

    override fun invoke() = value()
}
