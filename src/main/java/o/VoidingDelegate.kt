/*
 * Wraps a no-argument function; invoking calls discard, which runs it once.
 */
package o

class VoidingDelegate(private val destination: () -> Unit) : () -> Unit {

    override fun invoke() {
        this.discard()
    }

    fun discard() {

        destination()
    }

}
