package o

import androidx.compose.animation.core.RepeatMode

/** androidx.compose.animation.core.RepeatMode under an obfuscated name. */
enum class setQuery {
    Restart, Reverse;

    fun served() = RepeatMode.entries[ordinal]
}
