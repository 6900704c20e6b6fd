package o

import android.content.DialogInterface

class ActivityActionsDialogListener : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        // The dialog and button index are ignored, so every button acts alike.
        ActivityActions.onDialogClick()
    }
}
