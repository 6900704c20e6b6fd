/*
 * When invoked, reads the counter and passes the text of one of two chunks to the callback.
 */
package o

internal class NextChunkSupplier(
    private val callback: (String) -> Unit,
    private val counter: Holder<Int>,
    private val first: Provider<DataChunk>,
    private val second: Provider<DataChunk>
) : () -> Unit {

    override operator fun invoke() {
        // Zero selects first; any other count, including negatives, selects second.
        when (counter.get()) {
            0 -> {
                callback(this.first.get().text())
            }
            else -> {
                callback(this.second.get().text())
            }
        }
    }
}
