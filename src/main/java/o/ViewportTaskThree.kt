/*
 * Binds a callback to a fixed string, so invoke later delivers that text to it.
 */
package o

internal class ViewportTaskThree(private val released: (String) -> Unit, private val text: String) : () -> Unit {
    override fun invoke() {
        return released(text)
    }
}
