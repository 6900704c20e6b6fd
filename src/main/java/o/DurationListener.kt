/*
 * Marks a drag as started: invoking it with an Offset calls setDragging with the shared Boolean
 * holder and true, ignoring the position.
 */
package o

import androidx.compose.ui.geometry.Offset

/**
 * 시작 시점에 플래그를 켠다.
 */
internal class DurationListener(
    private val flag: isRound<Boolean>
) : connectToServices(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        onDragStart((p1 as Offset).ForegroundServiceStartNotAllowedException)
        return Unit
    }

    fun onDragStart(packedOffset: Long) {
        setDragging(flag, true)
    }
}
