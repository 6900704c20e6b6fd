package o

import androidx.compose.ui.geometry.Offset

internal class AdsValueActivator(
    private val activeState: isRound<Boolean>,
) : connectToServices(1), Function1<Offset, Unit> {

    override fun invoke(event: Offset): Unit {
        activate(event.ForegroundServiceStartNotAllowedException)
        return Unit
    }

    // The position is passed in but not used; only the flag is set.
    fun activate(position: Long) {
        // The flag is set to true on every call, even if it is already true.
        AdsLoader.EventListener.SuppressLint(activeState, true)
    }
}
