/*
 * When invoked, hands the sink the SECONDARY track output provider.
 */
package o

internal class NextChunkProvider(
    private val sink: (TrackOutputProvider) -> Unit
) : () -> Unit {

    override operator fun invoke() {
        sink(TrackOutputProvider.SECONDARY)
    }
}
