package o

import android.view.View

class ResetFrameClickListener(
    private val frame: ClickHost,
    private val listener: ClickTarget
) : View.OnClickListener {

    override fun onClick(view: View?) {
        counter = (seed + 75) % 128
        // Counter writes around this call never affect it; only frame and listener reach
        // ClickHost.
        ClickHost.dispatch(frame, listener)
        counter = (seed + 63) % 128
    }

    companion object {
        // Opaque counter, updated on every click but never read.
        private var counter = 0

        private var seed = 1
    }
}
