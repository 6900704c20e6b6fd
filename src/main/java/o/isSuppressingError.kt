package o

import android.content.Context

/** Whether an injected fragment's getContext fix is turned off: Hilt's FragmentGetContextFix, under the names app.BaseFragment calls. */
object isSuppressingError {
    @JvmStatic
    fun ServiceStartNotAllowedException(context: Context?): Boolean = ContextFixFlags.isGetContextFixDisabled(context)
}
