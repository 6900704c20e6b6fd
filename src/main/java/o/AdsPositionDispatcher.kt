/*
 * invoke is the zero-argument entry into onDragEnd, which sets the dragging state to false before
 * calling released, so the flag is already cleared when released runs.
 */
package o

// End of a drag: clears the flag and reports the normalized position.
internal class AdsPositionDispatcher(
    private val released: Function1<in getMatch<Float, Float>, Unit>,
    private var durationScale: Float,
    private var dragging: isRound<Boolean>,
    private var target: isRound<Float>,
    private var value: isRound<Float>,
    private var serviceScale: isRound<Float>
) : connectToServices(0), Function0<Any> {

    override fun invoke(): Any {
        onDragEnd()
        return Unit
    }

    fun onDragEnd() {
        AdsLoader.EventListener.setDragging(dragging, false)
        // Same mapping as in the drag handler: each offset plus durationScale, divided by the area
        // size, so an offset of 40 with durationScale 10 and size 100 gives 0.5.
        released.invoke(getMatch((AdsLoader.EventListener.getOffsetX(target)  +  durationScale) / AdsLoader.EventListener.getAreaSize(value), (AdsLoader.EventListener.getOffsetY(serviceScale)  +  durationScale) / AdsLoader.EventListener.getAreaSize(value)))
    }
}
