/*
 * Computes a selection handle position for an accessibility anchor. It reads the stored size cell
 * and the controller's current range, then chooses the start or end handle from the mode held in
 * the handle cell.
 */
package o

import kotlin.jvm.internal.Lambda

internal class AccessibilityBoundsResolver(private val controller: SelectionController, private val sizeCell: MutableCell<PixelSize>) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = FloatPoint.box(resolve())

    /**
     * Returns a packed FloatPoint, or FloatPoint.Constants.unspecified() when no range is set or
     * the mode cell holds null.
     */
    fun resolve(): Long {
        val size: Long = AccessibilityFlowTransform.sizeOf(sizeCell)
        val range = controller.rangeHolder.get()

        if (range != null) {
            val selectionMode = (controller.handleCell as ReadableCell<*>).get() as SelectionMode?
            return when (selectionMode) {
                null ->
                    FloatPoint.Constants.unspecified()
                // Start passes range.start with true; End passes range.end with false.
                SelectionMode.Start ->
                    HandlePositions.locate(controller, size, range.start, true)
                SelectionMode.End ->
                    HandlePositions.locate(controller, size, range.end, false)
                // Cursor mode is rejected with an IllegalStateException instead of returning a
                // position.
                SelectionMode.Cursor ->
                    throw IllegalStateException("SelectionContainer does not support cursor".toString())
            }
        }

        return FloatPoint.Constants.unspecified()
    }
}
