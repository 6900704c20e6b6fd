/*
 * Reports the item bounds of a scrolled list, widened by offset on both sides and clamped to valid
 * indices.
 */
package o

class ListBoundsState(
    private val box: ListScrollState,
    private val offset: Int,
) : BoundsState {
    /**
     * For index 5 and offset 2 this gives 3, while index 1 clamps to 0.
     */
    override fun firstPlacedIndex(): Int =
        kotlin.math.max(
            0,
            (box.typeReference.index as IntHolder)
                .intValue() - this.offset,
        )

    override fun itemCount(): Int = this.box.state.current().totalItemsCount()

    override fun hasVisibleItems(): Boolean {
        return !(this.box.state.current().visibleItems()).isEmpty()
    }

    override fun lastPlacedIndex(): Int =
        kotlin.math.min(
            this.box.state.current().totalItemsCount() - 1,
            ListUtils
                .last(
                    this.box.state.current().visibleItems(),
                ).value() + this.offset,
        )

    override fun remeasure() {
        // No remeasure happens when eventCallback is null.
        this.box.eventCallback?.forceRemeasure()
    }
}
