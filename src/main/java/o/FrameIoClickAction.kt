package o

import com.calmezo.ui.library.LibraryViewModel
import kotlin.jvm.internal.Lambda

/** Hands the host's activity to the model when the Frame.io button is tapped. */
internal class FrameIoClickAction(
    private val model: LibraryViewModel,
    private val host: LibraryTrackingHost,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Activity is fetched from the host at each tap, not at construction.
        model.onFrameIoButtonClicked(LibraryTrackingHost.activityOf(host))
    }
}
