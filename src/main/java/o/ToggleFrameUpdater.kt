/*
 * Handles each drag step. It sets two flags on the change, then moves the shared offset by the
 * drag amount, but only if the result stays within bounds. Either way, it reports the offset as a
 * fraction of the span to released, reversed when flag is set.
 */
package o

import androidx.compose.ui.geometry.Offset

/**
 * 입력 변경을 소비하고, 이동량을 더한 위치가 허용 범위 안에 있을 때만 위치를 옮긴 뒤
 * 현재 위치를 전체 범위에 대한 비율로 계산해 전달한다.
 */
internal class ToggleFrameUpdater(
    private val transform: ColorTransforms.ServiceStartNotAllowedException,
    private val baseValue: Float,
    private val released: Function1<in Float, Unit>,
    private val flag: Boolean,
    private val floatRef: isRound<Float>,
    private val floatRef2: isRound<Float>
) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        onDrag(p1 as seekTo, (p2 as Offset).ForegroundServiceStartNotAllowedException)
        return Unit
    }

    fun onDrag(change: seekTo, dragAmount: Long) {
        // Both flags are set before the bounds check, so they are set even when the move is
        // rejected.
        change.TargetApi_4.ForegroundServiceStartNotAllowedException = true
        change.TargetApi_4.ServiceStartNotAllowedException = true

        var above = getOffset(floatRef) +
                Offset.containsTypeVariable(dragAmount)

        // With value 10, length 120 and base 20, the allowed offsets run from -10 to 110.
        val below = -transform.value
        val bound = getLength(floatRef2) - baseValue + transform.value

        // 범위를 벗어나면 기존 위치를 유지한다.
        if (!(above <= bound && below <= above)) {
            // A move out of bounds is dropped rather than clamped. For example, 105 + 10 = 115
            // exceeds 110, so the offset stays at 105.
            above = getOffset(floatRef)
        }
        setOffset(floatRef, above)

        // Within bounds the fraction stays between 0 and 1: -10 gives 0/120 = 0 and 110 gives
        // 120/120 = 1.
        val current = (
                getOffset(floatRef) + transform.value
                ) / ((
                        getLength(floatRef2) - baseValue)
                        + transform.value *
                        2)

        released.invoke(
            when {
                flag -> 1 - current
                else -> current
            })
    }
}
