/*
 * Adapts a two-argument function of an ad group index and an updateAdPlaybackState into an
 * arity-two Lambda instance.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * Forwards the call to the wrapped [invocation].
 */
internal class AdPlaybackHandler(
    private val invocation: (adGroupIndex: Int, adPlaybackState: updateAdPlaybackState) -> Unit
) : Lambda<Unit>(2), (Int, updateAdPlaybackState) -> Unit {

    override fun invoke(
        adGroupIndex: Int,
        adPlaybackState: updateAdPlaybackState
    ) {
        // Arguments pass through in the same order, and nothing is returned.
        invocation(adGroupIndex, adPlaybackState)
    }
}
