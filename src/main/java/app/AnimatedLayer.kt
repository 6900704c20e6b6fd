/*
 * Pairs an enabled flag and a target state with a current item, a list of items and a float
 * animation that starts at 0. Both suspend methods forward to the same call on that animation,
 * passing their target and the caller's stacking argument. As a result, animateToZero behaves as
 * animateToValue with 0.
 */
package app

import o.dismissInternal
import o.getMinWidthMinor
import o.setAllowStacking
import o.setLastVerticalBias
import o.setOnQueryTextFocusChangeListener
import o.`setRippleState$lambda$2`
import o.setTextMetricsParamsCompat
import o.updateDoNotDisturbStatus

internal class AnimatedLayer(internal val enabled: Boolean, internal val targetState: dismissInternal<setLastVerticalBias>) {
    /**
     * Nullable and mutable. The class itself never sets it, so it stays null until outside code
     * assigns it.
     */
    internal var currentItem: `setRippleState$lambda$2`? = null

    // Animated float starting at 0 with a visibility threshold of 0.01
    internal val animatedValue: setTextMetricsParamsCompat<Float, getMinWidthMinor> =
        setTextMetricsParamsCompat(0.0f, setOnQueryTextFocusChangeListener.TargetApi(updateDoNotDisturbStatus.INSTANCE), 0.01f)
    /**
     * Starts empty and is never filled here; outside code owns its contents.
     */
    internal val items: MutableList<`setRippleState$lambda$2`> = ArrayList()

    internal suspend fun animateToZero(stacking: setAllowStacking<Float>) {
        animatedValue.ServiceStartNotAllowedException(0.0f, stacking)
    }

    internal suspend fun animateToValue(f: Float, stacking: setAllowStacking<Float>) {
        animatedValue.ServiceStartNotAllowedException(f, stacking)
    }
}
