package o

import com.calmezo.ui.library.LibraryViewModel

// Forwards a clicked clip, with its position, to the view model together with the hosting activity.
internal class ClipClickHandler(
    private val model: LibraryViewModel,
    private val host: LibraryScreen
) : connectToServices(2), onRecordingToFileDescriptorStopped<Int, ClipItem, Any> {

    fun handleClip(i: Int, item: ClipItem) {
        val activity = LibraryScreen.getHostActivity(host)
        model.onClipClicked(activity, i, item)
    }

    /**
     * Position and clip are passed on in their received order.
     */
    override fun invoke(num: Int, item: ClipItem): Any {
        handleClip(num, item)
        return Unit
    }
}
