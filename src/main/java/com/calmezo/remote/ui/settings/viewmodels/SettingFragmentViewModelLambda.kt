/*
 * Builds a new Screen.State observer on every invoke; each state it receives goes, with the view
 * model given at construction, through the static update helper.
 */
package com.calmezo.remote.ui.settings.viewmodels

import androidx.lifecycle.Observer
import com.calmezo.features.Screen
import kotlin.jvm.internal.Lambda

class SettingFragmentViewModelLambda(private val value: SettingFragmentViewModel) :
    Lambda<Observer<Screen.State>>(0), () -> Observer<Screen.State> {

    override fun invoke(): Observer<Screen.State> {
        return createScreenProvider()
    }

    // Observer that mirrors the screen's landscape flag into the view model
    fun createScreenProvider(): Observer<Screen.State> = Observer { update(value, it) }

    companion object {
        @JvmStatic
        fun update(model: SettingFragmentViewModel, value: Screen.State) {
            applyLandscape(model, value)
        }

        @JvmStatic
        private fun applyLandscape(
            model: SettingFragmentViewModel,
            value: Screen.State,
        ) {
            // The model's isLandscape() is read anew for every state, then handed that state's
            // landscape value.
            model.isLandscape()
                .ServiceStartNotAllowedException(value.isLandscape())
        }
    }
}
