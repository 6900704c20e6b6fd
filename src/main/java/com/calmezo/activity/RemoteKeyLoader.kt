package com.calmezo.activity

import com.calmezo.features.RemoteFeature
import com.calmezo.features.Screen
import com.calmezo.remote.RemoteData
import kotlinx.coroutines.CoroutineScope
import o.ChangeSource

/**
 * When the remote feature is enabled, refreshes the screen and updates the feature
 * with the remote as the source of the change.
 */
internal val loadRemoteKey: suspend CoroutineScope.() -> Unit = {
  if (RemoteFeature.REMOTE.isEnabled()) {
    RemoteData.EMPTY_KEY
    // The screen refreshes before the update tagged BY_REMOTE, and both are skipped while REMOTE
    // is disabled.
    Screen.refresh()
    RemoteFeature.REMOTE.update(ChangeSource.BY_REMOTE)
  }
}
