package com.calmezo.ui.settings.viewmodels

// Resets the quality entries to the supported ones; the flag itself is not used.
internal suspend fun EncodingPanelViewModel.setQualityEntries(@Suppress("UNUSED_PARAMETER") state: Boolean) {
            // Same result for either flag value; any earlier filtered list is replaced.
            qualityEntries.value = supportedQualityEntries
}
