package app

import androidx.annotation.StringRes

enum class TextAction(val code: Int) {
    Copy(code = 0),
    Paste(code = 1),
    Cut(code = 2),
    SelectAll(code = 3);

    /**
     * Always equals code rather than ordinal, so reordering entries never changes either value.
     */
    val index: Int = code

    /** Platform string resource used as the title of this action. */
    val labelRes: Int
        @StringRes
        get() = when (this) {
            Copy -> android.R.string.copy
            Paste -> android.R.string.paste
            Cut -> android.R.string.cut
            SelectAll -> android.R.string.selectAll
        }
}
