/*
 * Adapts the constructor's listener into a Runnable whose run passes it to the static
 * dispatchEvent of the listener's class; the companion counters are shared by all instances and
 * are rewritten on each run.
 */
package o

class `VideoRendererEventListener$EventDispatcher$$ExternalSyntheticLambda6`(private var listener: `VideoRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9`) : java.lang.Runnable {
    override fun run() {
        // The counters only drive opaque branch predicates; the dispatch happens on both paths.
        val i = entryState
        val i1 = i and 0xb
        // The bit mix reduces to entryState + 11; from the initial 0 it gives 11, which is odd, so
        // the first branch runs.
        val i2 = ((i xor 0xb or i1) shl 1) - ((i or 0xb) and i1.inv())
        exitState = i2 % 128
        if (i2 % 2 != 0) {
            `VideoRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9`.dispatchEvent(this.listener)
        } else {
            `VideoRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9`.dispatchEvent(this.listener)
            (null as Any?)!!.hashCode()
        }
        // Sets entryState to exitState + 31 reduced mod 128; an exitState of 11 gives 42.
        val i5 = exitState + 32 - 1
        entryState = i5 % 128
        val i7 = i5 % 2
    }

    private companion object {
        public var exitState: Int = 1
        public var entryState: Int = 0
    }
}
