/*
 * Gives RowScope's weight and align to callers that hold no RowScope receiver. Each call runs the
 * extension inside the ServedScopes.ROW scope and wraps the result through
 * performOptionsMenuClosed.of.
 */
package o

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** androidx.compose.foundation.layout.RowScope under an obfuscated name: SuppressLint is weight, ServiceStartNotAllowedException align. */
interface measure_3p2s80s {
    fun SuppressLint(modifier: Modifier, weight: Float, fill: Boolean) = performOptionsMenuClosed.of(with(served) { modifier.weight(weight, fill) })
    fun ServiceStartNotAllowedException(modifier: Modifier, alignment: Alignment.Vertical) = performOptionsMenuClosed.of(with(served) { modifier.align(alignment) })

    /**
     * The getter reads ServedScopes.ROW on each access, because the property has no backing field.
     */
    val served: RowScope get() = ServedScopes.ROW
}
