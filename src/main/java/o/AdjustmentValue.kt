/*
 * Pushes one minus the shared default source's current fraction into the adjustment whenever a
 * fraction change is reported.
 */
package o

class AdjustmentValue internal constructor(
        private val adjustment: Adjustment)
    : FractionSource.Listener {

    override fun onFractionChanged(f: Float) {
        Adjustment.updateFraction(adjustment, 1.0f - DefaultFractionSource.INSTANCE.fraction)
    }
}
