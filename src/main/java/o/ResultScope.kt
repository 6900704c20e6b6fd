/*
 * Supplies a default factory for a SizedResult carrying width, height and line values. Its
 * runBlock runs the block while Positioned.Scope's shared static state is set to this result's
 * width and the enclosing scope's mode.
 */
package o

interface ResultScope : ModeScope {
    fun sizedResult(
        width: Int,
        height: Int,
        lines: Map<LineKey, Int> = emptyMap(),
        block: (Positioned.Scope) -> Unit
    ): SizedResult = object : SizedResult {
        override val width: Int = width
        override val height: Int = height
        override val lines: Map<LineKey, Int> = lines

        override fun runBlock() {
            val mode = this@ResultScope.mode
            val toggleScope = this@ResultScope as? ToggleScope
            // Swap in this result's shared state for the block, then restore the previous one.
            val savedOwner = Positioned.Scope.activeOwner
            val savedWidth = Positioned.Scope.outerWidth
            val savedMode = Positioned.Scope.outerMode
            val savedContext = Positioned.Scope.activeContext
            Positioned.Scope.outerWidth = width
            Positioned.Scope.outerMode = mode
            // The value prepareFor returns is written back to enabled afterward, only for a
            // ToggleScope.
            val wasEnabled = Positioned.Scope.prepareFor(toggleScope)
            block(Positioned.Scope.Companion)
            if (toggleScope != null) {
                toggleScope.enabled = wasEnabled
            }
            Positioned.Scope.outerWidth = savedWidth
            Positioned.Scope.outerMode = savedMode
            Positioned.Scope.activeOwner = savedOwner
            Positioned.Scope.activeContext = savedContext
        }
    }
}
