/*
 * Supplier that reads the model's current videoPanelIndex value on each call and returns it as a
 * nullable Int.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel

// Wrapped lambda functions
internal class VideoPanelIndexProvider(private val model: SettingFragmentViewModel) : () -> Int? {
    override fun invoke(): Int? {
        return model.videoPanelIndex.value
    }
}
