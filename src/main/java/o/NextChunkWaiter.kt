/*
 * Calls destination only if round differs from value, then stores value, so repeated calls skip
 * it.
 */
package o

internal class NextChunkWaiter(
    private val round: Holder<Int>,
    private val value: Int,
    private val destination: () -> Unit
) : () -> Unit {

    override operator fun invoke() {
        if (round.get() != value) {
            destination()
        }
        round.set(value)
    }
}
