package o

import androidx.compose.ui.focus.FocusManager

/** androidx.compose.ui.focus.FocusManager under an obfuscated name: ForegroundServiceStartNotAllowedException clears the focus. */
interface getReadIndex {
    fun ForegroundServiceStartNotAllowedException()

    companion object {
        @JvmStatic
        fun of(manager: FocusManager): getReadIndex = object : getReadIndex {
            override fun ForegroundServiceStartNotAllowedException() = manager.clearFocus()
        }
    }
}
