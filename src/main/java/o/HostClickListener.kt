/*
 * Dialog click listener that sends every click, whatever the button, to
 * DialogHost.handleHostDialogClick for its host.
 */
package o

import android.content.DialogInterface

class HostClickListener(private val host: DialogHost) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        DialogHost.handleHostDialogClick(host)
    }
}
