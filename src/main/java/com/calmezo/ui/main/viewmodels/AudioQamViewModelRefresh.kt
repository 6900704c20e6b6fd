package com.calmezo.ui.main.viewmodels

/** Suspend block that re-derives the pro label visibility from the current pages for the given paid state. */
internal fun AudioQamViewModel.refreshProLabelsAfter(): suspend (Boolean) -> Unit =
    { isPaid -> refreshProLabelsVisibility(ramen.unlockedFeatures(), isPaid) }
