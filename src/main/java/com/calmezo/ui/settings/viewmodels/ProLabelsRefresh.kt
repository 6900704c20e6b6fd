package com.calmezo.ui.settings.viewmodels

/** Builds the suspend action that refreshes the pro label visibility for the given flag. */
internal fun refreshProLabels(model: SettingFragmentViewModel): suspend (Boolean) -> Unit = { enabled ->
    model.refreshProLabelsVisibility(model.ramen.proFeatures(), enabled)
}
