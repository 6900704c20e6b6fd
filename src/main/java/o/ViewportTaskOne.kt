/*
 * Pairs a string with a callback, and each invoke passes that same string to it.
 */
package o

internal class ViewportTaskOne(private val released: (String) -> Unit, private val text: String) : () -> Unit {
    override fun invoke() {
        return released(text)
    }
}
