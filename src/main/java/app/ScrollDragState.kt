/*
 * Turns drag gestures into scrolls: drag opens a scroll on the current logic's scrollable state,
 * and dragBy converts each delta into an offset dispatched through that scroll's scope.
 */
package app

internal class ScrollDragState(private val logicState: ValueHolder<ScrollLogic>) : DragState, DragScope {

    // Scope of the scroll started by the latest drag; dragBy dispatches through it.
    var latestScope: ScrollScope = ScrollScopes.defaultScope()

    override fun dragBy(delta: Float) {
        val logic = logicState.current()
        val scope = latestScope
        val offset = logic.toOffset(delta)
        logic.dispatchScroll(scope, offset, ScrollSource.drag())
    }

    override suspend fun drag(
        priority: Priority,
        block: suspend DragScope.() -> Unit
    ) {
        logicState.current().scrollableState.scroll(priority) {
            // Set before block runs, because dragBy calls inside block read latestScope.
            latestScope = this
            block(this@ScrollDragState)
        }
    }
}
