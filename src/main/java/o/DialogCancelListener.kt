/*
 * Forwards any dialog cancel to DialogHost.onCancelled for the host given at construction.
 */
package o

import android.content.DialogInterface

class DialogCancelListener(private val host: DialogHost) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        DialogHost.onCancelled(host)
    }
}
