/*
 * Hands an index and a playback state to the view model's clip deletion, with the tracker's
 * activity as the host.
 */
package o

import android.app.Activity
import com.calmezo.ui.library.LibraryViewModel
import kotlin.jvm.internal.Lambda

internal class LibraryValueAction(private val model: LibraryViewModel, private val tracker: EventTracker) :
    Lambda<Unit>(2),
    Function2<Int, PlaybackState, Unit> {
    public override fun invoke(first: Int, second: PlaybackState) {
        value(first, second)
    }

    public fun value(index: Int, playbackState: PlaybackState) {
        // When the clip is not deleted, the tracker's dialogs are dismissed
        if (!model.onDeleteClip(EventTracker.getActivity(tracker) as Activity, index, playbackState)) {
            EventTracker.dismissDialogs(tracker)
        }
    }
}
