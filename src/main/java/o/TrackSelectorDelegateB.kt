/*
 * A zero-arity function wrapper: each invoke runs the destination supplier once and discards its
 * result, returning NoResult.INSTANCE instead.
 */
package o

import kotlin.jvm.functions.Function0 as Supplier
import kotlin.jvm.internal.Lambda as BaseDelegate

internal class TrackSelectorDelegateB(
    private val destination: Supplier<NoResult>,
) : BaseDelegate<NoResult>(0), Supplier<NoResult> {

    fun invokeDestination() {
        destination.invoke()
    }

    override fun invoke(): NoResult {
        invokeDestination()
        return NoResult.INSTANCE
    }
}
