package o

import androidx.compose.ui.layout.MeasurePolicy

/** androidx.compose.ui.layout.MeasurePolicy under an obfuscated name; served policies are handed out through of(). */
interface getWindow : MeasurePolicy {
    companion object {
        @JvmStatic
        fun of(policy: MeasurePolicy): getWindow = policy as? getWindow ?: object : getWindow, MeasurePolicy by policy {}
    }
}
