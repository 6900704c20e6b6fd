/*
 * Captures a callback with a fixed number and text, then calls it with them on every invoke.
 */
package o

internal class BoundUnitAction(

        private val stopped: (Int, String) -> Unit, private val number: Int,
        private val text: String) : () -> Unit {

    override fun invoke() {
        stopped(number, text)
    }
}
