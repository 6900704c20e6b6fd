/*
 * When invoked, clears the shared round flag by setting it to false through
 * MediaChunkIterator.Inner3.
 */
package o

import kotlin.jvm.internal.Lambda

internal class MediaChunkIteratorLambda10(
    private val round: StateHolder<Boolean>
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        MediaChunkIterator.Inner3.setState(round, false)
    }
}
