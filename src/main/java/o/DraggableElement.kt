/*
 * Static helpers: one computes a direction flag from layout direction, orientation and an enabled
 * flag; the others open a group on the getColor object, fetch or build a value, and close the
 * group before returning.
 */
package o

import androidx.compose.ui.unit.LayoutDirection

object DraggableElement {
    @JvmStatic
    @JvmName(name = "isDraggable")
    fun isDraggable(direction: LayoutDirection, orientation: FocusableElement, enabled: Boolean): Boolean {
        val inverted = !enabled
        // The flag equals enabled only for Rtl with a non-Vertical orientation and is its negation
        // otherwise, so Rtl, horizontal, enabled=true gives true while Ltr gives false.
        return if (direction == LayoutDirection.Rtl && orientation != FocusableElement.Vertical) !inverted else inverted
    }

    @JvmStatic
    fun dragWidth(color: getColor): setMinimumWidth {
        color.SuppressLint(1809802212)
        val width = setContentInsetsRelative.SuppressLint(color)
        color.createSpecializedTypeReference()
        return width
    }

    @JvmStatic
    fun dragElement(color: getColor): sizeOf {
        color.SuppressLint(1107739818)
        val baseline = setLastBaselineToBottomHeight.SuppressLint(color)
        color.SuppressLint(1157296644)
        val changed = color.SuppressLint(baseline)
        var cached = color.RemoteActionCompatParcelizer()
        // The evictionCount wrapper is rebuilt and stored only when the baseline changed or the
        // slot still holds the getColor.value.SuppressLint marker; otherwise the stored one is
        // reused.
        if (changed || cached === getColor.value.SuppressLint) {
            cached = evictionCount(baseline)
            color.ServiceStartNotAllowedException(cached)
        }
        color.createSpecializedTypeReference()
        val value = cached as evictionCount
        // This second call pairs with the second SuppressLint(Int) call above.
        color.createSpecializedTypeReference()
        return value as sizeOf
    }
}
