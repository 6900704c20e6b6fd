/*
 * Turns an (index, code) call into an OVERWRITE OverrideRequest and passes it to round, following
 * the rename path with a different action.
 */
package o

import o.connectToServices
import o.isRound
import o.onRecordingToFileDescriptorStopped

internal class TrackOverrideOverwriter(
    private val round: isRound<OverrideRequest>,
) : connectToServices(2), onRecordingToFileDescriptorStopped<Int, String, Unit> {
    /**
     * Always returns Unit; the work is done by value.
     */
    override fun invoke(t1: Int, t2: String): Unit {
        value(t1, t2)
        return Unit
    }

    /**
     * The arguments are passed on unchanged and unchecked, so an empty code or an out-of-range
     * index reaches round as given.
     */
    fun value(index: Int, verificationCode: String) {
        round.ServiceStartNotAllowedException(
            OverrideRequest(
                OverrideAction.OVERWRITE,
                index,
                verificationCode,
            ),
        )
    }
}
