package o

import o.isRound
import androidx.compose.ui.geometry.Offset

internal class SeekStateCoroutine(
    private val isSeekable: () -> Boolean,
    private val onSeekFinished: () -> Unit,
    private val round: isRound<Boolean>,
) {
    operator fun invoke(fragment: Offset) {
        seekTo(fragment.ForegroundServiceStartNotAllowedException)
    }

    // Runs the finish callback only while seeking is allowed, then always clears the flag.
    fun seekTo(position: Long) {
        // isSeekable is called on each seek, so the check reflects current state.
        if (isSeekable()) {
            onSeekFinished()
        }

        setSeekEndState(round, false)
    }
}
