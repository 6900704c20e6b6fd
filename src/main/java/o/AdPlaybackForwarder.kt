/*
 * Wraps a function of an ad group index and an updateAdPlaybackState as an arity-two Lambda
 * object, so it can be passed where either form is expected.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * Forwards the call to the wrapped [invocation].
 */
internal class AdPlaybackForwarder(
    private val invocation: (adGroupIndex: Int, adPlaybackState: updateAdPlaybackState) -> Unit
) : Lambda<Unit>(2), (Int, updateAdPlaybackState) -> Unit {

    override fun invoke(adGroupIndex: Int, adPlaybackState: updateAdPlaybackState) {
        invocation(adGroupIndex, adPlaybackState)
    }
}
