/*
 * Wraps an AlertDialog.Builder whose setters each return this builder, so calls chain; show
 * creates the dialog last and hands it to a DialogHost, which dismisses the dialog it showed
 * before.
 */
package common

import android.app.AlertDialog
import android.content.Context

/** Builds an alert dialog from string resources and shows it through a [DialogHost]. */
class DialogBuilder(context: Context) {
    private val builder = AlertDialog.Builder(context)

    fun setTitle(titleRes: Int): DialogBuilder = apply { builder.setTitle(titleRes) }

    fun setMessage(messageRes: Int): DialogBuilder = apply { builder.setMessage(messageRes) }

    /**
     * The platform's dialog and button arguments are dropped, so onClick takes none.
     */
    fun setPositiveButton(textRes: Int, onClick: () -> Unit): DialogBuilder =
        apply { builder.setPositiveButton(textRes) { _, _ -> onClick() } }

    fun setNegativeButton(textRes: Int, onClick: () -> Unit): DialogBuilder =
        apply { builder.setNegativeButton(textRes) { _, _ -> onClick() } }

    fun setCancelable(cancelable: Boolean): DialogBuilder = apply { builder.setCancelable(cancelable) }

    fun show(host: DialogHost) {
        host.show(builder.create())
    }
}
