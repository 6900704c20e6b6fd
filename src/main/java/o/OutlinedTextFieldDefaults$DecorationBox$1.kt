/*
 * Applies Modifier.align through the Box scope held in ServedScopes.BOX and wraps the result with
 * performOptionsMenuClosed.of.
 */
package o

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** androidx.compose.foundation.layout.BoxScopeInstance under an obfuscated name. */
object `OutlinedTextFieldDefaults$DecorationBox$1` : `OutlinedTextFieldDefaults$DecorationBox$2` {
    val INSTANCE get() = this

    override fun value(modifier: Modifier, alignment: Alignment) = performOptionsMenuClosed.of(with(ServedScopes.BOX) { modifier.align(alignment) })
}
