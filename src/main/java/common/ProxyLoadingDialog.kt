package common

import android.app.Activity
import android.app.AlertDialog
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** The dialog that shows the proxy queue's progress: a title, the clip being processed and a bar. */
class ProxyLoadingDialog {
    private var dialog: AlertDialog? = null
    private var text: TextView? = null
    private var bar: ProgressBar? = null
    private var host: DialogHost? = null

    /** Shows the dialog; its cancel button runs [onCancel]. */
    fun startQueue(activity: Activity, host: DialogHost, onCancel: () -> Unit) {
        val text = TextView(activity)
        val bar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(text)
            addView(bar)
        }
        val dialog = AlertDialog.Builder(activity)
            .setView(content)
            .setCancelable(false)
            .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel() }
            .create()
        this.text = text
        this.bar = bar
        this.dialog = dialog
        this.host = host
        host.show(dialog)
    }

    /** [progress] is 0 to 1; the item is [currentIndex] of [length]. */
    fun showProgress(title: String, message: String, progress: Float, currentIndex: Int, length: Int, cancelBtnText: String) {
        dialog?.setTitle(title)
        text?.text = "$message ($currentIndex/$length)"
        bar?.progress = (progress * 100).toInt()
        dialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.text = cancelBtnText
    }

    fun clear(activity: Activity) {
        activity.runOnUiThread {
            host?.dismiss()
            dialog = null
        }
    }
}
