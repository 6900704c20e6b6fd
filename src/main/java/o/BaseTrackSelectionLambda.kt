/*
 * Captures six values and a change-flag integer, and when invoked as a three-argument function it
 * forwards them with the composer to TrackSelectionContent, ignoring its containerBox and flags
 * arguments.
 */
package o

internal class BaseTrackSelectionLambda(
    private val trackSelection: selectOtherTrack,
    private val track: String,
    private val queueName: String,
    private val subscriptionId: String,
    private val browsableFilePath: String,
    private val savedItemsSearchQuery: String,
    private val changed: Int
) : connectToServices(3), Function3<ContainerBox, getColor?, Int, Unit> {

    override fun invoke(containerBox: ContainerBox, composer: getColor?, flags: Int): Unit {
        content(containerBox, composer, flags)
        return Unit
    }

    fun content(containerBox: ContainerBox, composer: getColor?, flags: Int) {
        // The captured change flags, shifted by three bits, are passed on group by group.
        val shifted = changed shr 3
        // The six ORed masks are contiguous, so the last argument equals shifted and 0x7FFFE,
        // dropping bit 0; for example, changed 0x0F gives shifted 1, which becomes 0.
        TrackSelectionContent(
            trackSelection, track, queueName, subscriptionId, browsableFilePath, savedItemsSearchQuery, composer,
            (shifted and 0xE) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1C00) or
                (shifted and 0xE000) or (shifted and 0x70000)
        )
    }
}
