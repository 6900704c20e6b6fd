/*
 * Turns a three-argument callback into a panel update: it casts the arguments, creates the audio
 * model if missing and, outside the main panel, installs a PanelBinding before applying the
 * colour. The audio model must exist before the binding is built.
 */
package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calmezo.remote.ui.settings.viewmodels.AudioPanelViewModel

internal class PanelSelectionHandler(
    private val panel: PanelFragment,
) : AbstractPanelAction(3), ActionCallback3 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // A wrong argument type fails here with ClassCastException; the third may be any Number,
        // so 2.7 becomes 2.
        val tab = p1 as PanelTarget
        val color = p2 as PanelColor
        val badge = p3 as Number
        showPanel(tab, color, badge.toInt())
    }

    fun showPanel(tab: PanelTarget, color: PanelColor, badge: Int) {
        // Create the audio panel model on first use
        if (panel.audioModel() == null) {
            val activity = panel.requireActivity()

            // The provider is scoped to the activity, so fragments of that activity get the same
            // AudioPanelViewModel.
            panel.panelProviderInstall(
                ViewModelProvider(activity as ViewModelStoreOwner).get(AudioPanelViewModel::class.java),
            )
        }

        // The setting model is a lateinit property of the panel
        val world = panel.settingModel() ?: throw UninitializedPropertyAccessException("")
        if (!world.isMainPanel) {
            // A binding of another type, or none, is replaced, while an existing PanelBinding is
            // kept.
            if (panel.currentBinding() !is PanelBinding) {
                panel.resetPanelBinding(
                    PanelBinding(
                        context = panel.requireContext(),
                        host = panel.requireActivity() as HostActivity,
                        lifecycle = panel.viewLifecycleOwner,
                        kind = panel.panelKind(),
                        type = panel.panelType(),
                        panel = panel.audioModel() ?: throw UninitializedPropertyAccessException(""),
                    ),
                )
            }

            panel.applyColor(color, 8)
        }
    }

}
