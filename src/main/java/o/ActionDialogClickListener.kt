package o

import android.content.DialogInterface

class ActionDialogClickListener(
    private val action: ActionHandler
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // seed is never reassigned, so sum is always 0 + 83 = 83, odd, and the throw never fires.
        val sum = seed + 83
        counter = sum % 128
        ActionHandler.onDialogClicked(action)
        // Opaque predicate: fails with a NullPointerException when the sum is even.
        if (sum % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Opaque counter, updated on every click but never read.
        private var counter = 1

        private var seed = 0
    }
}
