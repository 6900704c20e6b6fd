/*
 * Serves as an Offset callback that ignores the position and writes two Compose states, so
 * anything reading those states recomposes after each call.
 */
package o

import o.served.ForegroundServiceStartNotAllowedException

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.geometry.Offset

/**
 * Sets [round] and resets [insets] to zero.
 */
internal class RoundInsetsAction(
        private val round: MutableState<Boolean>,
        private val insets: MutableFloatState,
) : Lambda<Unit>(1), (Offset) -> Unit {

    override fun invoke(p1: Offset) = invoke(p1.ForegroundServiceStartNotAllowedException)

    /**
     * The value is unused, so both writes happen on every call, whatever the offset.
     */
    fun invoke(value: Long) {
        round.value = true
        insets.floatValue = 0f
    }
}
