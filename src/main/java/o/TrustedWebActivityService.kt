/*
 * Holds one LazyValue built on EmptyProviderHolder, whose listener is null. It wraps a Decoration
 * by combining it with a FocusedBoundsObserverElement built from the given listener.
 */
package o

import androidx.compose.foundation.FocusedBoundsObserverElement

object TrustedWebActivityService {
    private val value: LazyValue<Function1<PriorityTooLowException, kotlin.Unit>?>

    @JvmStatic
    fun wrap(listener: Decoration, value2: Function1<PriorityTooLowException, kotlin.Unit>): Decoration {
        return listener.combine(FocusedBoundsObserverElement(value2) as Decoration)
    }

    @JvmStatic
    fun lazyValue(): LazyValue<((PriorityTooLowException) -> Unit)?> {
        return value
    }

    init {
        value = LazyValue(EmptyProviderHolder)
    }
}
