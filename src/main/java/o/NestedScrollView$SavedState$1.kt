package o

import androidx.compose.runtime.ScopeUpdateScope

/** androidx.compose.runtime.ScopeUpdateScope under an obfuscated name: the block runs the group again. */
class `NestedScrollView$SavedState$1`(private val scope: ScopeUpdateScope?) {
    fun ForegroundServiceStartNotAllowedException(block: (getColor, Int) -> Any?) {
        scope?.updateScope { composer, changed -> block(ComposeBridge.of(composer), changed) }
    }

    /** The same, for blocks that take the readable UiComposer; under each name the readable files use. */
    @JvmName("updateScopeUi")
    fun ForegroundServiceStartNotAllowedException(block: (UiComposer, Int) -> Any?) {
        scope?.updateScope { composer, changed -> block(ComposeBridge.of(composer), changed) }
    }

    fun updateScope(block: (UiComposer, Int) -> Any?) = ForegroundServiceStartNotAllowedException(block)
    fun onRestart(block: (UiComposer, Int) -> Any?) = ForegroundServiceStartNotAllowedException(block)
    fun setRestartBlock(block: (UiComposer, Int) -> Any?) = ForegroundServiceStartNotAllowedException(block)
    fun setUpdateBlock(block: (UiComposer, Int) -> Any?) = ForegroundServiceStartNotAllowedException(block)
    fun update(block: (UiComposer, Int) -> Any?) = ForegroundServiceStartNotAllowedException(block)
}
