/*
 * Forwards each view click to RenderedFirstFrame.dispatch with the stored listener and frame.
 */
package adjust

import android.view.View

class EventDispatcherClickListener(
  private val listener: ResetListener,
  private val frame: RenderedFirstFrame,
) : View.OnClickListener {
  override fun onClick(view: View) {
    RenderedFirstFrame.dispatch(listener, frame)
  }
}
