package o

import android.app.AlertDialog
import android.content.Context

/** An alert dialog builder with the given dialog theme. */
class ThemedDialogBuilder(context: Context?, themeResId: Int) : AlertDialog.Builder(context, themeResId) {
    companion object {
        /** A negative button that only closes the dialog. */
        @JvmStatic
        fun setNegativeButton(builder: ThemedDialogBuilder, textId: Int): AlertDialog.Builder =
            builder.setNegativeButton(textId, null)
    }
}
