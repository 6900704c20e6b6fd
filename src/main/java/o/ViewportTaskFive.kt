/*
 * Holds a callback and a string, and calling the object hands that string to the callback.
 */
package o

internal class ViewportTaskFive(private val released: (String) -> Unit, private val text: String) : () -> Unit {
    override fun invoke() {
        return released(text)
    }
}
