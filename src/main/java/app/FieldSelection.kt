/*
 * Extends getHasComposition, which is built from parts of the text value, the optional layout, the
 * mapping and the state, and adds deletion and page-wise cursor movement. Page moves only act when
 * the text is non-empty and a layout is present. They compute one offset from the current cursor
 * position and the visible height, then store it in containsTypeVariable as a collapsed range.
 */
package app

import o.FocusChangedElement
import o.`PriorityTaskManager$PriorityTooLowException`
import o.getFocusOwner
import o.getHasComposition
import o.getTarget
import o.isAvailable
import o.peekChar
import o.readBit
import o.readBitsToLong
import o.readLittleEndianUnsignedInt
import o.readLittleEndianUnsignedInt24
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Offset
import o.supportFinishAfterTransition

public class FieldSelection(
    public val textValue: readLittleEndianUnsignedInt,
    mapping: peekChar,
    public val layout: FocusChangedElement?,
    state: getFocusOwner
) : getHasComposition<FieldSelection>(textValue.SuppressLint, textValue.ServiceStartNotAllowedException, layout?.SuppressLint, mapping, state) {

    /**
     * If the check on containsTypeVariable holds, the callback decides the result, and a null from
     * it yields null. Otherwise the result is two fixed edits built from containsTypeVariable.
     */
    public fun deleteSelectionOr(otherwise: Function1<in FieldSelection, out readBit?>): List<readBit>? {
        if (isAvailable.SuppressLint(containsTypeVariable)) {
            val bit = otherwise.invoke(this)
            if (bit != null) {
                return listOf(bit)
            }
            return null
        }
        return listOf(
            readBitsToLong("", 0),
            readLittleEndianUnsignedInt24(isAvailable.containsTypeVariable(containsTypeVariable), isAvailable.containsTypeVariable(containsTypeVariable))
        )
    }

    public fun pageUp(): FieldSelection {
        if (value.SuppressLint.length > 0) {
            val layout = this.layout
            if (layout != null) {
                // A value of -1 moves the cursor one visible page upward from its current line.
                val offset = pageOffset(layout, -1)
                // Passing the same offset as start and end collapses the selection to a cursor.
                containsTypeVariable = isAvailable.value(getTarget.ForegroundServiceStartNotAllowedException(offset, offset))
            }
        }
        // Returning this allows chained calls. With empty text or no layout, the object comes back
        // unchanged.
        return this
    }

    public fun pageDown(): FieldSelection {
        if (value.SuppressLint.length > 0) {
            val layout = this.layout
            if (layout != null) {
                // A value of 1 moves the cursor one page downward, mirroring pageUp.
                val offset = pageOffset(layout, 1)
                containsTypeVariable = isAvailable.value(getTarget.ForegroundServiceStartNotAllowedException(offset, offset))
            }
        }
        return this
    }

    // Offset reached by moving the cursor vertically by [pages] heights of the visible area
    private fun pageOffset(layout: FocusChangedElement, pages: Int): Int {
        val coordinates = layout.ForegroundServiceStartNotAllowedException
        var bounds: supportFinishAfterTransition? = null
        if (coordinates != null) {
            val containerCoordinates = layout.ServiceStartNotAllowedException_3
            if (containerCoordinates != null) {
                bounds = `PriorityTaskManager$PriorityTooLowException`.TargetApi(containerCoordinates, coordinates)
            }
        }
        // If either set of coordinates is missing, bounds stays null and this default rectangle is
        // used instead.
        val visibleBounds = bounds ?: supportFinishAfterTransition.ServiceStartNotAllowedException.value()
        // Takes the cursor position from the text value and converts it through a fresh mapping
        // before asking the layout for its rectangle.
        val cursorOffset = SuppressLint().value(isAvailable.ServiceStartNotAllowedException(textValue.ServiceStartNotAllowedException))
        val cursorRect = layout.SuppressLint.value.value(cursorOffset)
        val x = cursorRect.value
        val y = cursorRect.ForegroundServiceStartNotAllowedException
        // Width and height are differences between opposite edges of the visible bounds. For
        // example, edges at 0 and 1080 give 1080.
        val width = visibleBounds.SuppressLint - visibleBounds.value
        val height = visibleBounds.TargetApi - visibleBounds.ForegroundServiceStartNotAllowedException
        // Two floats are packed into one long: the first in the high 32 bits, the second in the low 32 bits
        val pageHeight = Size.TargetApi(Size.SuppressLint((width.toBits().toLong() shl 32) or (height.toBits().toLong() and 0xffffffffL)))
        val mapping = SuppressLint()
        val layoutResult = layout.SuppressLint
        // Only y shifts; x stays the same. For example, with y = 100 and pageHeight = 400, pages =
        // -1 targets y = -300 and pages = 1 targets y = 500.
        val target = Offset.ForegroundServiceStartNotAllowedException((x.toBits().toLong() shl 32) or ((y + pageHeight * pages).toBits().toLong() and 0xffffffffL))
        // The layout turns the target point into an offset, and the mapping converts that offset
        // back before it is returned.
        return mapping.ServiceStartNotAllowedException(layoutResult.value.value(target))
    }
}
