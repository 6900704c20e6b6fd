package o

import androidx.compose.ui.geometry.Offset

internal class ConditionalCallback(
    private val value: Function0<Boolean>,
    private val action: Function0<Unit>,
    private val callback: isRound<Boolean>,
) : connectToServices(1), Function1<Offset, Unit> {
    override fun invoke(input: Offset): Unit {
        handle(input.ForegroundServiceStartNotAllowedException)
        return Unit
    }

    /**
     * Runs [action] when [value] reports true, then resets the [callback] state to false.
     */
    fun handle(offset: Long) {
        // value is checked on every call, and action runs only while it returns true.
        if (value.invoke()) {
            action.invoke()
        }
        // The reset to false runs on every call, whether or not action ran.
        setLogSessionIdOnMediaParser.ForegroundServiceStartNotAllowedException(callback, false)
    }
}
