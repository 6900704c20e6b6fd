/*
 * Calls released with the fixed index it was built with.
 */
package o

internal class IndexedCallback(
    private val released: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = released(index)
}
