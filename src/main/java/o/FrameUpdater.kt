/*
 * When a drag ends, passes the shared Boolean holder and false to setDragging, then reports the
 * stored offset as a fraction of the span to released.
 */
package o

/**
 * 플래그를 해제하고, 현재 위치를 전체 범위에 대한 비율로 계산해 전달한다.
 */
internal class FrameUpdater(
    private val transform: ColorTransforms.ServiceStartNotAllowedException,
    private val baseValue: Float,
    private val released: Function1<in Float, Unit>,
    private val flag: Boolean,
    private val boolRef: isRound<Boolean>,
    private val floatRef: isRound<Float>,
    private val floatRef2: isRound<Float>
) : connectToServices(0), Function0<Any?> {
    override fun invoke(): Any? {
        onDragEnd()
        return Unit
    }

    fun onDragEnd() {
        setDragging(boolRef, false)
        // The span runs from -transform.value to length - baseValue + transform.value. For
        // example, offset 50, value 10, length 120 and base 20 give 60/120 = 0.5.
        val current = (
                getOffset(floatRef) + transform.value
                ) / ((
                        getLength(floatRef2) - baseValue)
                        + transform.value *
                        2)

        released.invoke(
            when {
                // When flag is set, the fraction is reversed, so 0.2 becomes 0.8.
                flag -> 1 - current
                else -> current
            })
    }
}
