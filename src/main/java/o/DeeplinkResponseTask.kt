/*
 * Zero-argument callback that launches a SettingsCoroutine for the fragment on its
 * defaultDispatcher.
 */
package o

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

internal class DeeplinkResponseTask(
    private val listener: SettingFragment
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // The coroutine is cancelled along with the fragment's view lifecycle scope.
        listener.viewLifecycleOwner.lifecycleScope.launch(listener.defaultDispatcher,
            block = SettingsCoroutine(listener, null)
        )
    }
}
