@file:Suppress("UNCHECKED_CAST")

package o

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** androidx.compose.foundation.ClickableKt under an obfuscated name: TargetApi is clickable. */
object setTitleMarginEnd {
    /** clickable(enabled, onClickLabel, role = null, onClick) with its defaults mask: bit 0 enabled, bit 1 the label. */
    @JvmStatic
    fun TargetApi(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Any, defaults: Int) = performOptionsMenuClosed.of(
        modifier.clickable(if (defaults and 1 != 0) true else enabled, if (defaults and 2 != 0) null else onClickLabel, null, onClick as () -> Unit))

    /** clickable(interactionSource, indication, enabled, onClickLabel = null, role, onClick) with its defaults mask: bit 2 enabled, bit 4 the role. */
    @JvmStatic
    fun TargetApi(modifier: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Role?, onClick: Any, defaults: Int) =
        performOptionsMenuClosed.of(modifier.clickable(source, indication, if (defaults and 4 != 0) true else enabled, null,
            if (defaults and 16 != 0) null else role, onClick as () -> Unit))
}
