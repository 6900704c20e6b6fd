/*
 * Carries two lists, a context and a string into MediaScannerConnection's scan-completion
 * callback. It then passes them, together with the scanned Uri, to
 * MediaScanHelper.handleScanCompleted.
 */
package app

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri

class ScanCompletedCallback(
    arrayList: ArrayList<*>,
    arrayList2: ArrayList<*>,
    context: Context,
    str: String
) : MediaScannerConnection.OnScanCompletedListener {
    private val firstList: ArrayList<*> = arrayList
    private val secondList: ArrayList<*> = arrayList2
    private val context: Context = context
    private val text: String = str

    /**
     * The scanned path argument is not used; only the Uri, which may be null, is forwarded along
     * with the stored values.
     */
    override fun onScanCompleted(str: String?, uri: Uri?) {
        val arrayList = this.firstList
        val arrayList2 = this.secondList
        val context = this.context
        val str2 = this.text
        MediaScanHelper.handleScanCompleted(arrayList, arrayList2, context, str2, uri)
    }
}
