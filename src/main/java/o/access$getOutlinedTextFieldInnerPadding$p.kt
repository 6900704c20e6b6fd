/*
 * Lets code apply a column's align and weight modifiers outside a ColumnScope lambda. Each method
 * runs the Modifier call with served, the scope from ServedScopes.COLUMN, as receiver and wraps
 * the result with performOptionsMenuClosed.of.
 */
package o

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** androidx.compose.foundation.layout.ColumnScope under an obfuscated name: SuppressLint is align, ForegroundServiceStartNotAllowedException weight. */
interface `access$getOutlinedTextFieldInnerPadding$p` {
    fun SuppressLint(modifier: Modifier, alignment: Alignment.Horizontal) = performOptionsMenuClosed.of(with(served) { modifier.align(alignment) })
    fun ForegroundServiceStartNotAllowedException(modifier: Modifier, weight: Float, fill: Boolean) =
        performOptionsMenuClosed.of(with(served) { modifier.weight(weight, fill) })

    val served: ColumnScope get() = ServedScopes.COLUMN
}
