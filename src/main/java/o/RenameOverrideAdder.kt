/*
 * Turns an (index, code) call into a RENAME OverrideRequest and passes it to round. invoke and
 * value build the same request from the same arguments.
 */
package o

import o.connectToServices
import o.isRound
import o.onRecordingToFileDescriptorStopped

internal class RenameOverrideAdder(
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
     * index and verficationCode are passed on unchanged, with no checks made here.
     */
    fun value(index: Int, verficationCode: String) {
        round.ServiceStartNotAllowedException(
            OverrideRequest(
                OverrideAction.RENAME,
                index,
                verficationCode,
            ),
        )
    }
}
