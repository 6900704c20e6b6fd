package o

import android.content.DialogInterface

class DialogClickForwarder : DialogInterface.OnClickListener {
    /**
     * Dialog and button index are ignored; every click reaches the same handler.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        DialogHost.handleDialogClick()
    }
}
