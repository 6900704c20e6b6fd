package o

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/** An alert dialog builder under the names its callers use: title, message and buttons from string resources. */
class releaseDrmSessionReferences(context: Context, themeResId: Int) : AlertDialog.Builder(context, themeResId) {

    fun value(titleRes: Int) {
        setTitle(titleRes)
    }

    fun TargetApi(messageRes: Int) {
        setMessage(messageRes)
    }

    fun TargetApi(textRes: Int, listener: DialogInterface.OnClickListener) {
        setPositiveButton(textRes, listener)
    }

    fun SuppressLint(cancelable: Boolean) {
        setCancelable(cancelable)
    }

    fun SuppressLint() {
        show()
    }

    companion object {
        /** A button that only closes the dialog. */
        @JvmStatic
        fun value(builder: releaseDrmSessionReferences, textRes: Int) {
            builder.setNegativeButton(textRes, null)
        }
    }
}
