/*
 * On window detach, releases the host view's releasable, clears the reference, then requests
 * layout; attaching does nothing.
 */
package o

import android.view.View

class DetachListener internal constructor(private val stage: HostView) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        stage.releasable?.release()
        stage.releasable = null
        stage.requestLayout()
    }
}
