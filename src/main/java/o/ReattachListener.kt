/*
 * On window detach, releases and clears the host view's releasable and requests layout, but only
 * when AttachHelper reports the view as not alive.
 */
package o

import android.view.View

class ReattachListener internal constructor(private val stage: HostView) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        if (!AttachHelper.isAlive(stage)) {
            stage.releasable?.release()
            stage.releasable = null
            stage.requestLayout()
        }
    }
}
