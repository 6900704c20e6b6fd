/*
 * Fixed empty list layout: no visible items, zero viewport size, vertical orientation, and zero
 * counts, offsets and padding.
 */
package o

internal object EmptyListLayoutInfo : ListLayoutInfo {

    /**
     * Each call returns these same shared instances.
     */
    private val emptyItems: List<ListItemInfo> = emptyList()

    private val zeroSize: Long = PackedSize.zero()

    private val defaultOrientation: LayoutOrientation = LayoutOrientation.Vertical

    override fun visibleItems(): List<ListItemInfo> = emptyItems

    override fun viewportSize(): Long = zeroSize

    override fun orientation(): LayoutOrientation = defaultOrientation

    override fun totalItems(): Int = 0

    override fun startOffset(): Int = 0

    override fun endOffset(): Int = 0

    override fun contentPadding(): Int = 0
}
