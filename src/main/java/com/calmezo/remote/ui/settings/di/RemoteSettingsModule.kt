/*
 * Builds the encoding and frame-rate panel view models from the given Android Resources, returning
 * a new instance on every call with no caching.
 */
package com.calmezo.remote.ui.settings.di

import android.content.res.Resources
import o.EncodingPanelViewModel
import o.FrameRatePanelViewModel

object RemoteSettingsModule {

    fun provideEncodingPanelViewModel(resources: Resources): EncodingPanelViewModel {
        return EncodingPanelViewModel(resources)
    }

    fun provideFrameRatePanelViewModel(resources: Resources): FrameRatePanelViewModel {
        return FrameRatePanelViewModel(resources)
    }

}
