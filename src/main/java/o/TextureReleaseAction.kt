/*
 * A one-argument callback that casts its argument to RangeTarget and passes it to
 * RangeTargets.value with RangeInfo.Defaults.unspecified().
 */
package o

import kotlin.jvm.internal.Lambda

object TextureReleaseAction : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // A non-null argument that is not a RangeTarget makes this cast throw ClassCastException.
        configure(p1 as RangeTarget)
        return Unit
    }


    fun configure(target: RangeTarget) {
        val d: RangeInfo.Defaults = RangeInfo.Defaults
        RangeTargets.value(target, d.unspecified())

    }
}
