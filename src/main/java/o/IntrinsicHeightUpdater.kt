/*
 * Supplies parent data that places a child on the cross axis by vertical alignment.
 */
package o

class IntrinsicHeightUpdater(var intrinsic: AxisAlignment.Vertical) : UiModifier.Node(), ParentDataUpdater {

    override fun updateParentData(
        modifier: LayoutDensity,
        extra: Any?
    ): Any {
        // Reuses incoming data when present, otherwise starts fresh.
        val returnValue = (extra as? LayoutParentData)
            ?: LayoutParentData()
        returnValue.placement = CrossAxisPlacement.vertical(intrinsic)
        return returnValue
    }

}
