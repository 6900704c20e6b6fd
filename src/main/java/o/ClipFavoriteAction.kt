/*
 * Passes an Int and Clip callback pair unchanged to the view model's clip-favored handler.
 */
package o

import com.calmezo.ui.library.LibraryViewModel

internal class ClipFavoriteAction(private val model: LibraryViewModel) : connectToServices(2), onRecordingToFileDescriptorStopped<Int, Clip, Unit> {
    override fun invoke(
        p1: Int,
        p2: Clip,
    ) {
        model.onClipFavoredChanged(p1, p2)
    }
}
