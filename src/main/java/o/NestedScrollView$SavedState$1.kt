package o

import androidx.compose.runtime.ScopeUpdateScope

/** androidx.compose.runtime.ScopeUpdateScope under an obfuscated name: the block runs the group again. */
class `NestedScrollView$SavedState$1`(private val scope: ScopeUpdateScope?) {
    fun ForegroundServiceStartNotAllowedException(block: (getColor, Int) -> Any?) {
        scope?.updateScope { composer, changed -> block(ComposeBridge.of(composer), changed) }
    }
}
