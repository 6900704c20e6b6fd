package com.calmezo.activity

import androidx.activity.ComponentActivity as IconCompatParcelizer
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory

/**
 * Lazily supplies the default view model provider factory of the given activity.
 */
class RemoteActivityViewModelFactory(private val parcelizer: IconCompatParcelizer):
    Function0<ViewModelFactory> {
    override fun invoke(): ViewModelFactory {
        return factory()
    }

    fun factory(): ViewModelFactory {
        // Read on every call instead of captured at construction, so the activity's current
        // factory is returned.
        return parcelizer.defaultViewModelProviderFactory
    }
}
