/*
 * Forwards every click on a view to ClickHandler.handleClick, whichever view it is.
 */
package o

import android.view.View

class EventDispatcher : View.OnClickListener {
    override fun onClick(v: View?) {
        ClickHandler.handleClick()
    }
}
