package o

import androidx.compose.ui.unit.TextUnit

/** androidx.compose.ui.unit.TextUnit under an obfuscated name: lowered code packs text units in longs (type in bits 32-39, value below). */
object resolveToUri {
    /** The constructor, which keeps the packed bits. */
    @JvmStatic fun ForegroundServiceStartNotAllowedException(packed: Long): Long = packed

    object TargetApi {
        /** TextUnit.Unspecified. */
        @JvmStatic fun ForegroundServiceStartNotAllowedException(): Long = 0x7fc00000L
    }

    @JvmStatic fun served(packed: Long): TextUnit = ServedText.unit(packed)
}
