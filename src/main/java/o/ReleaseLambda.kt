/*
 * Wraps a no-argument callback as a one-argument function whose argument is type-checked by a cast
 * and then ignored.
 */
package o

import kotlin.jvm.internal.Lambda

class ReleaseLambda(
    private val destination: () -> Unit
) : Lambda<Unit>(1),
    Function1<Any?, Unit> {

    /**
     * The cast throws on null or any other type, so the callback never runs in that case.
     */
    override fun invoke(p1: Any?): Unit = release(p1 as `ShuffleOrder$DefaultShuffleOrder`)

    fun release(p1: `ShuffleOrder$DefaultShuffleOrder`) {
        destination.invoke()
    }
}
