package o

import o.connectToServices
import o.isRound

/** Sets the given flag back to false. */
internal class ResetFlagAction(
    private val flag: isRound<Boolean>
) : connectToServices(0), Function0<Any?> {

    /**
     * This always writes false, so repeated dismiss calls leave the drop-down closed.
     */
    fun reset() {
        flag.ServiceStartNotAllowedException(false)
    }

    override fun invoke(): Any? {
        reset()
        return Unit
    }
}
