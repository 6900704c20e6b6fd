/*
 * A dialog click listener whose onClick ignores both its arguments.
 */
package o

import android.content.DialogInterface

class NoOpDialogListener : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface?,
        which: Int
    ) {}
}
