/*
 * Wraps the tracker's folder cleanup in a no-argument callback that runs it on each call.
 */
package o

import kotlin.jvm.internal.Lambda

internal class FolderCleanupAction(private val tracker: EventTracker) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
        cleanup()
    }

    public fun cleanup() {
        EventTracker.cleanupFolders(tracker)
    }
}
