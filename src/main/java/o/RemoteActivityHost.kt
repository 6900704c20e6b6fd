/*
 * Declares what a host supplies: action and back callbacks, a view-click handler, state lookups, a
 * generic resolve, two URL strings and some shared objects. Its companion holds static helpers
 * that call into a given host. One of them fills in omitted execute arguments before forwarding.
 */
package o

import android.view.View
import com.calmezo.remote.features.Storage
import com.calmezo.remote.settings.VideoSettings

interface RemoteActivityHost {
    fun rememberState(composer: getColor) : peekSourceId
    fun execute(option: getFillAlpha?, text: String?, callback: Runnable?)
    fun onSecondaryAction()
    fun onPrimaryAction()
    fun onBackPressed()
    val remoteActivityViewModel: updateDroppedBufferCounters
    val keyboardController: shouldForceRender
    fun currentState() : getCurrentPositionUsInternal
    fun onImagingPanelButtonClicked(view: View)
    fun <T> resolve(): T
    fun open(value: String)
    val privacyNoticeUrl: String
    val termsOfServiceUrl: String

    companion object {
        @JvmStatic
        fun openFrom(frames: RemoteActivityHost, value: String) {
            frames.open(value)
        }

        // Bits of i select which arguments are replaced by their defaults
        @JvmStatic
        fun executeWithDefaults(frames: RemoteActivityHost, alpha: getFillAlpha?, s: String?, runnable: Runnable?, i: Int) {
            var option = alpha
            var text = s
            // With i = 3 both option and text are replaced, with i = 2 only text; runnable is
            // always passed through and bits above 2 are ignored.
            if ((i and 1) != 0) {
                option = VideoSettings.ParcelableVolumeInfo()
            }
            if ((i and 2) != 0) {
                text = Storage.value()
            }
            frames.execute(option, text, runnable)
        }
    }
}
