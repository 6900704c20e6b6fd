/*
 * Wraps a no-argument function; invoking calls forward, which runs it once.
 */
package o

class ReturningDelegate(private val destination: () -> Unit) : () -> Unit {

    override fun invoke() {
        this.forward()
    }

    fun forward() {

        destination()
    }

}
