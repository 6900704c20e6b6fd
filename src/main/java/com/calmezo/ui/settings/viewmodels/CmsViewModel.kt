package com.calmezo.ui.settings.viewmodels

import com.calmezo.ramen.Ramen

class CmsViewModel(
    private val ramen: Ramen,
) {

    private fun refreshProLabelsVisibility(
        isRamenEnabled: Boolean,
        enabled: Boolean,
    ) {
    }

    suspend fun onProLabelsStateChanged(
        enabled: Boolean,
    ) {
        // Queries the Ramen state on every change instead of caching it here.
        refreshProLabelsVisibility(
            ramen.isEnabled(),
            enabled
        )
    }
}
