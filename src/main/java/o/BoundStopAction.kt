/*
 * Binds a number and text to a callback, passing both each time this is invoked.
 */
package o

internal class BoundStopAction(

        private val stopped: (Int, String) -> Unit, private val number: Int,
        private val text: String) : () -> Unit {

    override fun invoke() {
        stopped(number, text)
    }
}
