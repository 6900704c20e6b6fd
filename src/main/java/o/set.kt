package o

import androidx.compose.material.icons.Icons

/** androidx.compose.material.icons.Icons under an obfuscated name: value is Icons.Default (the filled set). */
object set {
    @JvmField val INSTANCE = Icons
    @JvmStatic fun value() = Icons.Default
}
