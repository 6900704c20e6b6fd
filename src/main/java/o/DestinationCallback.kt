/*
 * Wraps a no-argument callback as a one-argument function that discards its argument and runs the
 * callback.
 */
package o

import kotlin.jvm.internal.Lambda

class DestinationCallback(private val onDestination: () -> Unit) : Lambda<Unit>(1), Function1<`ShuffleOrder$DefaultShuffleOrder`, Unit> {
    override fun invoke(resolutionEntry: `ShuffleOrder$DefaultShuffleOrder`) {
        onDestination.invoke();
    }
}
