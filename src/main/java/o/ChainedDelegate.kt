/*
 * Wraps a no-argument function; invoking calls runDestination, which runs it once.
 */
package o

class ChainedDelegate(private val destination: () -> Unit) : () -> Unit {

    override fun invoke() {
        this.runDestination()
    }

    fun runDestination() {
        destination()
    }

}
