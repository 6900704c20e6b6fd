/*
 * Runs the read index check, then raises the shared round flag to true.
 */
package o

import kotlin.jvm.internal.Lambda

internal class MediaChunkIteratorLambda3(
    private val readIndex: ReadIndex,
    private val round: StateHolder<Boolean>
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // If check throws, the round flag is left unchanged because setState is never reached.
        readIndex.check()
        MediaChunkIterator.Inner3.setState(round, true)
    }
}
