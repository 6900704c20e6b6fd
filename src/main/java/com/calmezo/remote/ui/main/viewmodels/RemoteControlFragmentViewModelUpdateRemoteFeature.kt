/*
 * Lets view model code call RemoteFeature.update() from within a coroutine.
 */
package com.calmezo.remote.ui.main.viewmodels

import com.calmezo.features.RemoteFeature
import kotlinx.coroutines.CoroutineScope

internal suspend fun updateRemoteFeature(scope: CoroutineScope) {
    RemoteFeature.update()
}
