/*
 * Sends every dialog key event to DownloadHelperLambda5.check, whose true result marks the key
 * consumed.
 */
package o

import android.content.DialogInterface
import android.view.KeyEvent

class DownloadKeyListener(private val helper: DownloadHelperLambda5):DialogInterface.OnKeyListener {
   override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean = DownloadHelperLambda5.check(helper)
}
