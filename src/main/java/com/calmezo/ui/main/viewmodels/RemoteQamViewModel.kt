package com.calmezo.ui.main.viewmodels

import androidx.lifecycle.ViewModel
import com.calmezo.features.RemoteFeature
import com.calmezo.firebase.CalmezoAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import shared.RemoteServicesObject

class RemoteQamViewModel : ViewModel() {

  fun onDisconnectRemoteDevice() {
    // A standalone IO scope, not viewModelScope, so the disconnect keeps running after this
    // ViewModel is cleared.
    CoroutineScope(Dispatchers.IO).launch {
      // Both flags are set before the role is logged.
      RemoteFeature.isHost = true
      RemoteFeature.isClient = true
      CalmezoAnalytics.logRemoteRoleChanged(RemoteFeature.mRole)
      RemoteServicesObject.softDisconnectAll()
    }
  }

}
