/*
 * Calling this object sets the seek-start flag on round back to false through setSeekStartState.
 */
package o

import o.ClickableElement
import o.isRound

internal class ResetStateCoroutine(
    private val element: ClickableElement,
    private val round: isRound<Boolean>,
) {
    suspend operator fun invoke() {
        setSeekStartState(round, false)
    }
}
