/*
 * Suspending function object that passes each media item, with the captured context, to
 * MediaItemApplier.applyItem.
 */
package o

internal class ItemApplyAction(
    private val value: ApplyContext
) : suspend (MediaItemState) -> Unit {

    override suspend fun invoke(item: MediaItemState) {
        MediaItemApplier.applyItem(item, value)
    }

}
