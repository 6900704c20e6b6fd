/*
 * Places an item. It takes an entry from previewsRange at the index mapped through inspectable, or
 * a default entry, then measures the node and returns the entry with start and end offsets. The
 * offsets are mirrored against orientation when reverseLayout is set.
 */
package o

object DrawBehindElement {
    @JvmStatic
    internal fun itemRange(
        node: UnknownNull,
        index: Int,
        inspectable: readUnsignedInt,
        previewsRange: sendToTarget?,
        reverseLayout: Boolean,
        orientation: Int
    ): supportFinishAfterTransition {
        val value: supportFinishAfterTransition =
            if (previewsRange != null) {
                val mappedIndex = inspectable.TargetApi.value(index)
                val found: supportFinishAfterTransition? = previewsRange.value.value(mappedIndex)
                // A failed lookup falls back to the same default entry used when previewsRange is
                // null.
                if (found != null) found else supportFinishAfterTransition.ServiceStartNotAllowedException.value()
            } else {
                supportFinishAfterTransition.ServiceStartNotAllowedException.value()
            }
        val size: Int = node.ForegroundServiceStartNotAllowedException(
            `$values`.TargetApi()
        )
        // Example: orientation 500, offset 100 and size 40 give 100..140 normally and 360..400
        // when reversed.
        return supportFinishAfterTransition.value(
            value,
            if (reverseLayout) orientation - value.value - size else value.value,
            if (reverseLayout) orientation - value.value else value.value + size
        )
    }
}
