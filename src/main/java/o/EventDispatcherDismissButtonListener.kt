package o

import android.content.DialogInterface

/**
 * Dialog click listener that dismisses the dialog.
 */
class EventDispatcherDismissButtonListener : DialogInterface.OnClickListener {
    /**
     * Closes the dialog whatever the button index is; does nothing else.
     */
    override fun onClick(
        di: DialogInterface,
        i: Int
    ) {
        di.dismiss()
    }
}
