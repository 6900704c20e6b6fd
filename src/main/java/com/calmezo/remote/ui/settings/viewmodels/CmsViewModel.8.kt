package com.calmezo.remote.ui.settings.viewmodels

import androidx.lifecycle.viewModelScope
import com.calmezo.layout.settings.model.CmsModel
import com.calmezo.remote.features.NamingConvention
import kotlinx.coroutines.launch

class CmsViewModel : CmsModel() {

    /**
     * Callers need not be in a coroutine; the emit runs in viewModelScope and is cancelled once
     * the view model is cleared.
     */
    override fun onStorageLocationSelected(position: Int) {
        // Publish the selected storage position to observers of the external storage flow
        viewModelScope.launch {
            _externalStorageChangedFlow.emit(position)
        }
    }

    override fun onContentManagementChanged(enabled: Boolean) {
        NamingConvention.value(enabled)
    }
}
