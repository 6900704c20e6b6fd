/*
 * Bundles a handle, a source factory and a callback behind Releasable. release hands the callback
 * to SilenceSourceCallbacks, releases the handle, and then asks the factory for a media source, in
 * that order.
 */
package o

class SilenceSourceHolder(
    handle: SourceHandle,
    factory: SourceFactory,
    callback: SourceCallback
) : Releasable {
    private var handle = handle
    private var factory = factory
    private var callback = callback

    companion object {
        // Opaque control-flow bookkeeping; an odd value sends release() down a branch that throws.
        private var flowState: Int = 1
        private var flowCounter: Int = 0
    }

    override fun release() {
        var mixed: Int = flowCounter
        mixed = mixed xor 78
        var carry: Int = flowCounter
        carry = carry and 78
        // sum is flowCounter plus 78, and step comes to sum minus 1, so a counter of 0 gives 77.
        val sum = mixed + (carry shl 1)
        val step = sum.inv() + (sum shl 1)
        flowState = step % 128
        val parity = step % 2
        SilenceSourceCallbacks.release(callback)
        handle.release()
        val source = factory
        val base = flowState + 53 - 1
        // next is base minus 1, that is flowState plus 51. A flowState of 77 gives 128, which is
        // even.
        val next = ((base or -1) shl 1) - base.inv()
        flowCounter = next % 128
        if (next % 2 != 0) {
            source.createMediaSource()
            val trap = 39 / 0
            return
        }
        source.createMediaSource()
    }
}
