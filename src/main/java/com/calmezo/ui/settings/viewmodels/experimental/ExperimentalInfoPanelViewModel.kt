/*
 * Seeds the experimental info panel from feature flags when the view model is built, then keeps
 * the panel's nuclear-exception toggle following the exception manager while the view model's
 * scope stays active.
 */
package com.calmezo.ui.settings.viewmodels.experimental

import androidx.lifecycle.viewModelScope
import com.calmezo.layout.settings.experimental.model.ExperimentalInfoModel
import common.ExceptionManager
import common.FeatureFlags
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import o.clearRemoteLibraryVersion
import o.setRemoteProtobufVersion

class ExperimentalInfoPanelViewModel @Inject constructor(
    private val defaultDispatcher: CoroutineDispatcher,
    private val exceptionManager: ExceptionManager
) : ExperimentalInfoModel() {

    init {
        // Flags are read only once here, so later flag changes do not reach the panel.
        setIapUnlocked(FeatureFlags.isIapUnlocked)
        setDebugPanelVisible(FeatureFlags.isDebugPanelVisible)
        // Collection lasts until viewModelScope is cancelled when the view model is cleared.
        viewModelScope.launch {
            // Mirror the exception manager's nuclear-exception setting into the panel
            clearRemoteLibraryVersion.value(
                setRemoteProtobufVersion.value(exceptionManager.nuclearExceptionEnabledFlow()) { enable ->
                    setNuclearExceptionEnabled(enable)
                }
            ).collect()
        }
    }
}
