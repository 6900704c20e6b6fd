/*
 * Reacts to an Offset callback by running the destination action, then passing the shared Boolean
 * state and true to getNextIndex.ForegroundServiceStartNotAllowedException.
 */
package o

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.geometry.Offset

internal class ResultDispatcher(private val destination: () -> Unit, private val state: isRound<Boolean>): Lambda<Unit>(1), Function1<Offset, Unit> {
    public override fun invoke(fragment: Offset) {
        dispatch(fragment.ForegroundServiceStartNotAllowedException)
    }

    public fun dispatch(l: Long) {
        destination()
        getNextIndex.ForegroundServiceStartNotAllowedException(state, true)
    }
}
