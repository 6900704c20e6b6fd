/*
 * Forwards a lowered AnimatedVisibility call to the Compose function. The defaults mask and
 * argument checks decide which arguments fall back to the library defaults. The untyped content
 * lambda is cast and run inside the visibility scope.
 */
@file:Suppress("UNCHECKED_CAST")

package o

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** androidx.compose.animation.AnimatedVisibilityKt under an obfuscated name: ForegroundServiceStartNotAllowedException is AnimatedVisibility. */
object setImageBitmap {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) with its defaults mask (bits 1-4); the content gets the scope as setSupportImageTintList. */
    @JvmStatic
    fun ForegroundServiceStartNotAllowedException(visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?, content: Any,
                                                   composer: getColor, changed: Int, defaults: Int) {
        // The cast does not check the lambda's parameter types, which is why the file suppresses
        // unchecked casts.
        val body = content as (setSupportImageTintList, getColor, Int) -> Any?
        ComposeBridge.compose(composer) {
            // Example: defaults = 6 (bits 2 and 4) takes the plain Modifier and fadeIn() +
            // expandIn(). An enter that is not an EnterTransition also falls back, even with its
            // bit clear.
            AnimatedVisibility(visible, if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 4 != 0 || enter !is EnterTransition) fadeIn() + expandIn() else enter,
                if (defaults and 8 != 0 || exit !is ExitTransition) shrinkOut() + fadeOut() else exit,
                if (defaults and 16 != 0 || label == null) "AnimatedVisibility" else label) {
                // Wraps the scope receiver for the lowered content and passes a new composer
                // handle and 0 as its changed flags.
                body(setSupportImageTintList(this), ComposeBridge.of(currentComposer), 0)
            }
        }
    }
}
