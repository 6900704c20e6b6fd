package common

import android.app.Dialog

/** Shows one dialog at a time for a screen: a new one replaces the one before. */
class DialogHost {
    private var current: Dialog? = null

    fun show(dialog: Dialog) {
        current?.dismiss()
        current = dialog
        dialog.show()
    }

    fun dismiss() {
        current?.dismiss()
        current = null
    }
}
