/*
 * Adapts the constructor's listener into a click handler: each click passes the stored listener to
 * the static onDroppedFrames and ignores the clicked view.
 */
package o

import android.view.View

class `VideoRendererEventListener$EventDispatcher$$ExternalSyntheticLambda8`(private var listener: `VideoRendererEventListener$EventDispatcher$$ExternalSyntheticLambda4`) : View.OnClickListener {
    public override fun onClick(view: View) {
        // The counters only drive opaque branch predicates; the dispatch happens on both paths.
        val i2 = entryState
        val i3 = (i2 or 0x31) shl 1
        val i4 = -((i2.inv() and 0x31) or (i2 and 0x31.inv()))
        // The sum works out to entryState + 49; from the fixed 1 that is 50, which is even,
        // selecting the second branch.
        val i = (i3 and i4) + (i4 or i3)
        exitState = i % 128
        if (i % 2 != 0) {
            `VideoRendererEventListener$EventDispatcher$$ExternalSyntheticLambda4`.onDroppedFrames(this.listener)
            (null as Any?)!!.hashCode()
        } else {
            `VideoRendererEventListener$EventDispatcher$$ExternalSyntheticLambda4`.onDroppedFrames(this.listener)
        }
    }

    private companion object {
        public var entryState: Int = 1
        public var exitState: Int = 0
    }
}
