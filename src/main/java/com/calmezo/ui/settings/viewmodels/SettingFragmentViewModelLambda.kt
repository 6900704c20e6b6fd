/*
 * Adapts a SettingFragmentViewModel into a no-argument function returning a
 * getCurrentAdIndexInAdGroup of Screen.value via setSubscriptionUrl, and adds a static helper that
 * passes an entry's value to the model's isLandscape() result.
 */
package com.calmezo.ui.settings.viewmodels

import com.calmezo.features.Screen
import o.getCurrentAdIndexInAdGroup
import o.setSubscriptionUrl

class SettingFragmentViewModelLambda internal constructor(
    private val model: SettingFragmentViewModel
) : () -> getCurrentAdIndexInAdGroup<Screen.value> {

    override fun invoke(): getCurrentAdIndexInAdGroup<Screen.value> = setSubscriptionUrl(model)

    companion object {
        @JvmStatic
        fun value(model: SettingFragmentViewModel, entry: Screen.value) {
            applyEntry(model, entry)
        }

        private fun applyEntry(model: SettingFragmentViewModel, entry: Screen.value) {
            model.isLandscape().ServiceStartNotAllowedException(entry.ForegroundServiceStartNotAllowedException())
        }
    }
}
