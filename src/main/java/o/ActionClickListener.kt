package o

import android.view.View

class ActionClickListener(
    private val action: ActionHandler
) : View.OnClickListener {

    override fun onClick(view: View?) {
        counter = (seed + 27) % 128
        ActionHandler.onViewClicked(action)
        // seed is never reassigned, so sum is always 1 + 65 = 66, even; the throw below never
        // fires.
        val sum = seed + 65
        counter = sum % 128
        // Opaque predicate: fails with a NullPointerException when the sum is odd.
        if (sum % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var seed = 1

        // Opaque counter, updated on every click but never read.
        private var counter = 0
    }
}
