package com.calmezo.activity

import o.IconCompatParcelizer
import o.isLoading
import o.navigateToDestination

/**
 * Lazily supplies the default view model provider factory of the given activity.
 */
class RemoteActivityViewModelFactory(private val parcelizer: IconCompatParcelizer):
    navigateToDestination<isLoading.ServiceStartNotAllowedException> {
    override fun invoke(): isLoading.ServiceStartNotAllowedException {
        return factory()
    }

    fun factory(): isLoading.ServiceStartNotAllowedException {
        // Read on every call instead of captured at construction, so the activity's current
        // factory is returned.
        return parcelizer.defaultViewModelProviderFactory
    }
}
