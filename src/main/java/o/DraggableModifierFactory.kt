package o

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.unit.LayoutDirection

/**
 * Builds a modifier from a DrawWithCacheElement whose value and TargetApi hold a current position
 * and a maximum. It derives a reverse flag from layout direction and orientation, caches a
 * DragOffsetClamper keyed on the element, turns it into a value through FillElement.TargetApi, and
 * wraps that in a DragInspectorValue cached on both. The result goes to
 * MouseWheelScrollElement.TargetApi with the orientation, enabled flag and interaction source.
 * Each SuppressLint(Int) group opened on the getColor object is closed by
 * createSpecializedTypeReference before the next one opens.
 */
internal class DraggableModifierFactory(
    private val element: DrawWithCacheElement,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource
) : connectToServices(3), Function3<performOptionsMenuClosed, getColor, Int, performOptionsMenuClosed> {

    /**
     * Wraps another AlignmentLineOffsetDpElement and forwards three members to it, while its two
     * Boolean queries come from wrappers around IsBeforeEndPredicate and IsPastStartPredicate
     * built on the same element.
     */
    class DragInspectorValue internal constructor(
        private val delegate: AlignmentLineOffsetDpElement,
        element: DrawWithCacheElement
    ) : AlignmentLineOffsetDpElement {
        private val beforeEnd = EmojiCompatInitializer.SuppressLint(IsBeforeEndPredicate(element))
        private val pastStart = EmojiCompatInitializer.SuppressLint(IsPastStartPredicate(element))

        /**
         * Read through the IsBeforeEndPredicate wrapper, so it follows whether the position is
         * below the maximum.
         */
        override fun ForegroundServiceStartNotAllowedException(): Boolean {
            return this.beforeEnd.ForegroundServiceStartNotAllowedException() as Boolean
        }

        /**
         * Read through the IsPastStartPredicate wrapper, so it follows whether the position is
         * above 0.
         */
        override fun SuppressLint(): Boolean {
            return this.pastStart.ForegroundServiceStartNotAllowedException() as Boolean
        }

        override fun ForegroundServiceStartNotAllowedException(
            overlap: getPreventCornerOverlap,
            stopped: onRecordingToFileDescriptorStopped<HoverableElement, checkDeviceLocationSettings<Unit>, Any?>,
            settings: checkDeviceLocationSettings<Unit>
        ): Any? {
            return delegate.ForegroundServiceStartNotAllowedException(overlap, stopped, settings)
        }

        override fun TargetApi(f: Float): Float {
            return delegate.TargetApi(f)
        }

        override fun value(): Boolean {
            return delegate.value()
        }
    }

    override fun invoke(p1: performOptionsMenuClosed, p2: getColor, p3: Int): performOptionsMenuClosed {
        return createModifier(p1, p2, p3)
    }

    fun createModifier(modifier: performOptionsMenuClosed, color: getColor, flags: Int): performOptionsMenuClosed {
        color.SuppressLint(805428266)
        val isRtl: Boolean =
            (color.value(bundleToStringImmutableMap.TypeReference() as getMainExecutor)) ===
                    LayoutDirection.Rtl
        // Example: a Vertical orientation is reversed in either layout direction, while a
        // horizontal one is reversed only when the layout is not Rtl.
        val isReverse: Boolean =
            (element.SuppressLint as dismissInternal<*>).ForegroundServiceStartNotAllowedException() === FocusableElement.Vertical || !isRtl
        color.SuppressLint(1157296644)
        val changed: Boolean = color.SuppressLint(element)
        var clamper: Any? = color.RemoteActionCompatParcelizer()
        // The clamper is rebuilt only when the element changed or the slot holds the empty marker,
        // so a stable element keeps one instance across calls.
        if (changed || clamper === getColor.value.SuppressLint) {
            clamper = DragOffsetClamper(element)
            color.ServiceStartNotAllowedException(clamper)
        }
        color.createSpecializedTypeReference()
        val value = FillElement.TargetApi(clamper as Function1<Float, Float>, color)
        color.SuppressLint(511388516)
        val changed2: Boolean = color.SuppressLint(value)
        val changed3: Boolean = color.SuppressLint(element)
        var state: Any? = color.RemoteActionCompatParcelizer()
        // Rebuilt when either the clamper-derived value or the element changed, so a new clamper
        // also forces a new wrapper.
        if (changed2 || changed3 || state === getColor.value.SuppressLint) {
            state = DragInspectorValue(value, element)
            color.ServiceStartNotAllowedException(state)
        }
        color.createSpecializedTypeReference()
        val value2 = state as DragInspectorValue
        val base = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException
        val orientation = (element.SuppressLint as dismissInternal<*>).ForegroundServiceStartNotAllowedException() as FocusableElement
        // Scrolling is off when the maximum is exactly 0, because there is no room to move, even
        // if enabled is true.
        val scrollEnabled = enabled && (element.TargetApi as OperationCanceledException).SuppressLint() != 0.0f
        val value3: performOptionsMenuClosed =
            MouseWheelScrollElement.TargetApi(base, value2, orientation, scrollEnabled, isReverse, interactionSource, 16)
        color.createSpecializedTypeReference()
        return value3
    }
}
