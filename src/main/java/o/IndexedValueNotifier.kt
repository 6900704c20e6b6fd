/*
 * Turns a one-argument Int callback into a no-argument function by fixing the index at
 * construction.
 */
package o

/**
 * Passes [index] to [released].
 */
internal class IndexedValueNotifier(private var released: (Int) -> Unit, private var index: Int) :
    ServiceBase(0), Function0<Unit> {
    /**
     * This is the Function0 entry point, and it delegates to value() so both paths act the same.
     */
    override fun invoke() {
        value()
    }

    fun value() {
        released(index)
    }
}
