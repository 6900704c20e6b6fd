/*
 * Builds a suspend press handler for a seek control. An enabled press reports itself and sets the
 * pressed state until release. A disabled press reports itself and starts a hold ticker whose
 * callbacks snap the animatable to zero or to each tick's time.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.geometry.Offset

// Press handler for the seek control; which branch runs depends on [isEnabled].
internal fun seekPressHandler(
    isEnabled: () -> Boolean,
    callbacks: SeekPressCallbacks,
    scope: CoroutineScope,
    pressed: isRound<Boolean>,
    animatable: setTextMetricsParamsCompat<Float, getMinWidthMinor>
): suspend ClickableElement.(Offset) -> Unit = { _ ->
    val element = this
    if (isEnabled()) {
        callbacks.onEnabledPress()
        setPressed(pressed, true)
        // This runs in its own coroutine, so the handler returns at once, and pressed resets only
        // after the release wait ends.
        scope.launch {
            element.tryAwaitRelease()
            setPressed(pressed, false)
        }
    } else {
        callbacks.onDisabledPress()
        var lastTick = 0L
        startHoldTicker(
            scope,
            { scope.launch { animatable.snapTo(0f) } },
            { time ->
                lastTick = time
                scope.launch { animatable.snapTo(lastTick.toFloat()) }
            }
        )
    }
}
