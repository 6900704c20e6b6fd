package com.calmezo.remote.ui.settings.viewmodels

import com.calmezo.layout.settings.model.CmsModel
import com.calmezo.remote.RemoteData
import com.calmezo.remote.features.NamingConvention

class CmsViewModel : CmsModel() {

    override fun onContentManagementOptionSelected(index: Int) {
        // Only option 0 applies the convention; any other index resets it.
        val enableAutoManagement = index == 0
        if (enableAutoManagement) {
            NamingConvention.applyConvention()
        } else {
            NamingConvention.resetConvention()
        }
        // Runs after either branch; skipped when no camera is selected.
        RemoteData.selectedCamera?.syncNamingConvention()
    }
    override fun onProductionChanged(production: String) {
        // Blank input is ignored, but the dialog still closes.
        if (production.isNotBlank()) {
            NamingConvention.applyName(production)
        }
        closeDialog()
    }
    override fun onSceneChanged(scene: String) {
        if (scene.isNotBlank()) {
            NamingConvention.applyScene(scene)
        }
        closeDialog()
    }
    override fun onTakeChanged(take: String) {
        if(take.isNotBlank()) {
            try {
                // keep the take number inside the allowed range
                NamingConvention.applyLimit(NamingConvention.range.clamp(take.toInt()))
            } catch (e: NumberFormatException) {
                // A non-numeric or out-of-Int-range take is only logged; the limit stays unchanged
                // and the dialog still closes.
                e.printStackTrace()
            }
        }
        closeDialog()
    }

    override fun onRandomClicked() {
        RemoteData.selectedCamera?.randomFileNameCycling()
        closeDialog()
    }

}
