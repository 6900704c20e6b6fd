/*
 * Forwards every click on its dialog button to DialogHost.onGlobalAction, ignoring dialog and
 * which.
 */
package o

import android.content.DialogInterface

public class GlobalActionClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        DialogHost.onGlobalAction()
    }
}
