/*
 * Starts a seek by storing the element, calling index.ensureAlive, setting round's seek-start flag
 * to true, and then launching a ResetStateCoroutine that sets the flag back to false.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.ClickableElement
import o.isRound
import androidx.compose.ui.geometry.Offset

internal class SeekStartCoroutine(
    private val index: ReadIndex,
    private val scope: CoroutineScope,
    private val round: isRound<Boolean>,
) {
    private var element: ClickableElement? = null

    suspend operator fun invoke(element: ClickableElement, fragment: Offset) {
        seekStart(element)
    }

    private suspend fun seekStart(element: ClickableElement) {
        this.element = element

        val element = this.element as ClickableElement
        index.ensureAlive()
        setSeekStartState(round, true)

        // The reset runs as a separate coroutine in scope, so seekStart returns without waiting
        // for the flag to be cleared.
        scope.launch {
            ResetStateCoroutine(element, round)()
        }
    }
}
