/*
 * Applies a drag delta to two stored coordinates and reports where the point sits within the area.
 * invoke casts its generic arguments to seekTo and Offset and passes them to onDrag. Each axis is
 * checked and stored on its own, so one axis can move while the other stays put. released runs
 * only after both axes are updated.
 */
package o

import androidx.compose.ui.geometry.Offset

// Drag handler: moves the point by the drag amount while it stays inside the area, then reports its normalized position.
internal class AdsPositionAnimator(
    private var scale: Float,
    private val released: Function1<in getMatch<Float, Float>, Unit>,
    private val round: isRound<Float>,
    private val round1: isRound<Float>,
    private val round2: isRound<Float>
) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        onDrag(p1 as seekTo, (p2 as Offset).ForegroundServiceStartNotAllowedException)
        return Unit
    }

    fun onDrag(to: seekTo, l: Long) {
        to.TargetApi_4.ForegroundServiceStartNotAllowedException =  true
        to.TargetApi_4.ServiceStartNotAllowedException =  true
        var f: Float = AdsLoader.EventListener.getOffsetX(round)  +  Offset.getArrayClass(l)
        // The accepted range runs from -scale to getAreaSize(round1) minus scale; with scale 10
        // and size 100, 95 is rejected while 90 is kept.
        val f1 = -scale
        val f2 = AdsLoader.EventListener.getAreaSize(round1).let { size -> size - (scale) }
        // Out of range: keep the previous position
        if (!(f <= f2 && f1 <= f))
            f = AdsLoader.EventListener.getOffsetX(round)
        AdsLoader.EventListener.setOffsetX(round, f)
        var f4: Float = AdsLoader.EventListener.getOffsetY(round2)  +  Offset.containsTypeVariable(l)
        val f5 = -scale
        val f6 = AdsLoader.EventListener.getAreaSize(round1).let { size -> size - (scale) }
        if (!(f4 <= f6 && f5 <= f4))
            f4 = AdsLoader.EventListener.getOffsetY(round2)
        AdsLoader.EventListener.setOffsetY(round2, f4)
        // Adding scale back and dividing by the size maps that range onto 0 to 1: an x of -10
        // gives 0, and an x of 90 gives 1.
        released.invoke(getMatch((AdsLoader.EventListener.getOffsetX(round) + scale) / AdsLoader.EventListener.getAreaSize(round1), (AdsLoader.EventListener.getOffsetY(round2) + scale) / AdsLoader.EventListener.getAreaSize(round1)))
    }
}
