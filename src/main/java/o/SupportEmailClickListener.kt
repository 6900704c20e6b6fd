package o

import android.content.DialogInterface

/** The positive button of the support email dialog: it closes the dialog. */
class SupportEmailClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
