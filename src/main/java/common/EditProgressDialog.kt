package common

import android.app.Activity
import android.app.AlertDialog
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** The dialog that shows a clip edit's progress: the clip being written, its size and a bar, with a cancel button. */
class EditProgressDialog {
    private var activity: Activity? = null
    private var dialog: AlertDialog? = null
    private var text: TextView? = null
    private var detail: TextView? = null
    private var bar: ProgressBar? = null
    private var message = ""
    private var detailText = ""
    private var progress = 0

    /** Shows the dialog (on the UI thread); its cancel button runs [onCancel]. */
    fun show(activity: Activity, onCancel: () -> Unit) {
        val messageView = TextView(activity)
        val detailView = TextView(activity)
        val barView = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal)
        barView.max = 100
        val content = LinearLayout(activity)
        content.orientation = LinearLayout.VERTICAL
        content.addView(messageView)
        content.addView(detailView)
        content.addView(barView)
        val dialog = AlertDialog.Builder(activity)
            .setView(content)
            .setCancelable(false)
            .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel() }
            .create()
        this.activity = activity
        text = messageView
        detail = detailView
        bar = barView
        this.dialog = dialog
        dialog.show()
        update()
    }

    /** [progress] is 0 to 1 for the item [currentIndex] of [length]. */
    fun setProgress(progress: Float, currentIndex: Int, length: Int) {
        this.progress = (((currentIndex - 1) + progress) / length * 100).toInt()
        update()
    }

    fun setMessage(message: String) {
        this.message = message
        update()
    }

    fun setDetail(detail: String) {
        detailText = detail
        update()
    }

    fun dismiss(activity: Activity) {
        dialog?.dismiss()
        dialog = null
        this.activity = null
    }

    private fun update() {
        activity?.runOnUiThread {
            text?.text = message
            detail?.text = detailText
            bar?.progress = progress
        }
    }
}
