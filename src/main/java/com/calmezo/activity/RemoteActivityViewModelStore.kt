package com.calmezo.activity

import androidx.activity.ComponentActivity as IconCompatParcelizer
import androidx.lifecycle.ViewModelStore as isPlayingAd

/**
 * Lazily supplies the view model store of the given activity.
 */
class RemoteActivityViewModelStore (private val parcelizer: IconCompatParcelizer):
    Function0<isPlayingAd> {
    override fun invoke(): isPlayingAd {
        return store()
    }

    fun store(): isPlayingAd {
        // Read on every call rather than at construction, keeping the lookup lazy.
        return parcelizer.viewModelStore
    }
}
