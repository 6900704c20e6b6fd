package o

import androidx.compose.ui.unit.LayoutDirection

/** androidx.compose.ui.unit.LayoutDirection under an obfuscated name. */
enum class addWithOverflowDefault {
    Ltr, Rtl;

    fun served() = LayoutDirection.entries[ordinal]

    companion object {
        @JvmStatic
        fun of(direction: LayoutDirection) = entries[direction.ordinal]
    }
}
