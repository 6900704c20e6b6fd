/*
 * Turns a one-Boolean callback into settings actions: true hands the fragment's activity and
 * whether its current text is non-empty to the view model's back-click handling, and false
 * re-checks configuration.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel
import com.calmezo.remote.viewmodel.GraphicProcessorViewModel

class BackClickHandler(private val model: SettingFragmentViewModel, private val frame: SettingsFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        onVisibilityChanged(p1)
    }

    fun onVisibilityChanged(bool: Boolean) {
        if (bool) {
            val activity = frame.requireActivity()
            model.onBackClicked(activity, frame.currentText.isNotEmpty())
            // Returning here keeps a back action from also re-checking configuration.
            return
        }
        // Not a back action: re-check the graphic processor configuration instead
        val command: GraphicProcessorViewModel = frame.graphicProcessorViewModel
        command.checkConfiguration()
    }
}
