package o

import kotlin.jvm.internal.Lambda

// The third constructor argument is not used; 0 is passed on instead.
class TextureSizeMapper(private val d: Float, private val i: ExposureArcFeature<Float>, u: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // The cast throws ClassCastException unless p1 is a RangeTarget.
        configure(p1 as RangeTarget)
        return Unit
    }

    fun configure(target: RangeTarget) {
        // d is clamped against i before it is wrapped.
        val d2: Float = Screen.clamp(d, i)
        val tmpOffset = value
        RangeTargets.value(target, (RangeInfo(d2, i, tmpOffset)))

    }
    /**
     * Always 0; this is the third RangeInfo argument.
     */
    private val value = 0
}
