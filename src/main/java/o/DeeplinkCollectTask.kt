/*
 * Zero-argument callback that launches a VideoPanelContinuation coroutine for the fragment and
 * deeplink controller.
 */
package o

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

internal class DeeplinkCollectTask(
    private val listener: SettingFragment,
    private val deeplinkController: DeeplinkController
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // The coroutine runs in the view lifecycle scope, so destroying the fragment's view
        // cancels it.
        listener.viewLifecycleOwner.lifecycleScope.launch(listener.defaultDispatcher,
            block = VideoPanelContinuation(deeplinkController, listener, null)
        )
    }
}
