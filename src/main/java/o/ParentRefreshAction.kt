/*
 * Wraps the tracker's parent refresh notification in a no-argument callback that sends it on each
 * call.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ParentRefreshAction(private val tracker: EventTracker) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
        refresh()
    }

    public fun refresh() {
        EventTracker.notifyParentRefresh(tracker)
    }
}
