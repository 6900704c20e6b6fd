package o

import androidx.compose.ui.text.style.TextAlign

/** androidx.compose.ui.text.style.TextAlign under an obfuscated name: lowered code passes it as an int; SuppressLint is the companion. */
class pollFirst(@JvmField val value: Int) {
    override fun equals(other: Any?) = other is pollFirst && other.value == value
    override fun hashCode() = value
    override fun toString() = served().toString()

    fun served() = TextAlign.values().first { it.hashCode() == value }

    object SuppressLint {
        @JvmStatic fun value() = TextAlign.Center.hashCode()
        @JvmStatic fun getComponentType() = TextAlign.Start.hashCode()
        @JvmStatic fun SuppressLint() = TextAlign.End.hashCode()
    }

    companion object {
        /** Boxes a text alignment. */
        @JvmStatic fun SuppressLint(value: Int) = pollFirst(value)
    }
}
