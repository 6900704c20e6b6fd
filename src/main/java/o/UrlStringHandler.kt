/*
 * Passes each string it receives to the controller's remote view model as the new room name.
 */
package o

import com.calmezo.remote.RemoteViewModel
import kotlin.jvm.internal.Lambda

internal class UrlStringHandler(
    private val url: RemoteController,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) {
        val model: RemoteViewModel = url.remoteViewModel
        model.onRoomNameChanged(p1)
    }
}
