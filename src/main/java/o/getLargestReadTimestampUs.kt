package o

import androidx.compose.ui.platform.LocalFocusManager

/** The focus manager local (LocalFocusManager) under an obfuscated name. */
object getLargestReadTimestampUs {
    private val focusManager = Converted(LocalFocusManager) { getReadIndex.of(it) }

    @JvmStatic fun SuppressLint(): getMainExecutor<getReadIndex> = focusManager
}
