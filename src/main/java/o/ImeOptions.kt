/*
 * Immutable keyboard settings for text input. The defaults are multi-line, no capitalization,
 * autocorrect on, a text keyboard and the default IME action.
 */
package o

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization as Capitalization
import androidx.compose.ui.text.input.KeyboardType

data class ImeOptions(
    val singleLine: Boolean = false,
    internal val capitalization: Capitalization = Capitalization.None,
    internal val autoCorrect: Boolean = true,
    internal val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Default
) {
    companion object {
        /**
         * The default getter returns this one shared instance rather than building a new one on
         * each call.
         */
        private val Default = ImeOptions()

        val default: ImeOptions
            get() = Default
    }
}
