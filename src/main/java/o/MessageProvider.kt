/*
 * Supplies localMessage's default TextStyle by calling shouldDumpInternalState.SuppressLint().
 */
package o

import androidx.compose.ui.text.TextStyle

internal object MessageProvider : Function0<TextStyle> {
    override fun invoke(): TextStyle {
        return shouldDumpInternalState.SuppressLint()
    }
}
