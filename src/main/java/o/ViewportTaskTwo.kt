/*
 * Stores a callback and a string, and invoking the object runs the callback with it.
 */
package o

internal class ViewportTaskTwo(private val released: (String) -> Unit, private val text: String) : () -> Unit {
    override fun invoke() {
        return released(text)
    }
}
