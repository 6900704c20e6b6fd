/*
 * Wraps a no-argument function; invoking calls advance, which runs it once.
 */
package o

class CountingDelegate(private val destination: () -> Unit) : () -> Unit {

    override fun invoke() {
        this.advance()
    }

    fun advance() {
        destination()
    }

}
