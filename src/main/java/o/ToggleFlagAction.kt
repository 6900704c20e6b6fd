/*
 * Inverts a shared Boolean holder by reading its value and writing the negation.
 * SegmentListContent uses it as the anchor row's click.
 */
package o

import o.connectToServices
import o.isRound

/** Flips the given flag. */
internal class ToggleFlagAction(
    private val flag: isRound<Boolean>
) : connectToServices(0), Function0<Any?> {

    fun toggle() {
        flag.ServiceStartNotAllowedException(!flag.ForegroundServiceStartNotAllowedException())
    }

    override fun invoke(): Any? {
        toggle()
        return Unit
    }
}
