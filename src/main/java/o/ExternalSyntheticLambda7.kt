/*
 * Adapts the constructor's listener into a Runnable whose run passes it to the static
 * onVideoSizeChanged; the private companion entryState is only read here, never written.
 */
package o

class `VideoRendererEventListener$EventDispatcher$$ExternalSyntheticLambda7`(private var listener: `VideoRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9`) : java.lang.Runnable {
    override fun run() {
        // The counters only drive opaque branch predicates; the dispatch happens on both paths.
        val current = entryState
        // Reduces to entryState + 73; with entryState fixed at 1 this is 74, which is even, so the
        // first branch runs.
        val i = ((current xor 0x49 or (current and 0x49)) shl 1) - (-((current.inv() and 0x49) or (current and 0x49.inv()))).inv() - 1
        exitState = i % 128
        if (i % 2 == 0) {
            `VideoRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9`.onVideoSizeChanged(this.listener)
        } else {
            `VideoRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9`.onVideoSizeChanged(this.listener)
            val i5 = 35 / 0
        }
        val next = entryState
        val i6 = next and 0x47
        val i7 = next xor 0x47 or i6
        // Adding the AND and OR of two values yields their sum, so this is entryState + 71 = 72,
        // which takes the even return.
        val i4 = (i6 and i7) + (i7 or i6)
        exitState = i4 % 128
        if (i4 % 2 == 0) {
            return
        }
        (null as Array<Any>?)!!.size
    }

    private companion object {
        public var entryState: Int = 1
        public var exitState: Int = 0
    }
}
