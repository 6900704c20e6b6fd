package o

import android.content.Context

internal class ActivityPanelAction(
    private val panel: PanelFragment,
) : AbstractPanelAction(0), ActionCallback0 {

    override fun invoke() {
        applyPanel()
    }

    /**
     * Throws UninitializedPropertyAccessException before attaching if the panel's setting model
     * has not been set.
     */
    fun applyPanel() {
        // The setting model is a lateinit property of the panel
        val owner = panel.settingModel() ?: throw UninitializedPropertyAccessException("")
        owner.resolutionViewModel
        val context = panel.requireActivity() as Context

        PanelAttacher.attach(context)
    }

}
