/*
 * Forwards any dialog dismiss to DialogHost.onDismissed for the host given at construction.
 */
package o

import android.content.DialogInterface

class DialogDismissListener(private val host: DialogHost) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        DialogHost.onDismissed(host)
    }
}
