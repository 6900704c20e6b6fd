/*
 * Materializes composed modifiers with the Compose composer that ComposeBridge.served takes from
 * the given getColor, then rewraps the result through performOptionsMenuClosed.of.
 */
package o

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** androidx.compose.ui.ComposedModifierKt under an obfuscated name: ForegroundServiceStartNotAllowedException is Composer.materialize. */
object performOptionsItemSelected {
    @JvmStatic
    fun ForegroundServiceStartNotAllowedException(composer: getColor, modifier: Modifier) = performOptionsMenuClosed.of(ComposeBridge.served(composer).materialize(modifier))
}
