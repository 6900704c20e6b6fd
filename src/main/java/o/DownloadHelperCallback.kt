/*
 * Forwards any dialog button click to DownloadHelperLambda5.dismiss, ignoring which button was
 * pressed.
 */
package o

import android.content.DialogInterface

class DownloadHelperCallback(private val helper: DownloadHelperLambda5):DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = DownloadHelperLambda5.dismiss(helper)
}
