package com.calmezo.layout.settings.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import o.V8ValueWeakSet

// Observable state of the settings: the open dialog, the storage location and its options,
// and the values used to build the recorded file names.
open class CmsModel @V8ValueWeakSet constructor() : ViewModel() {

    /**
     * Null means no dialog is open. Compose state makes readers of dialog recompose when it
     * changes.
     */
    private val dialogState: MutableState<Dialog?> = mutableStateOf(null)
    var dialog: Dialog?
        get() = dialogState.value
        set(value) {
            dialogState.value = value
        }

    val storageLocationList = mutableStateListOf(
        "Internal",
    )
    /**
     * Starts at the only entry in storageLocationList, so the selection always exists in the list
     * initially.
     */
    private val storageLocationState = mutableStateOf("Internal")
    open var storageLocation: String
        get() = storageLocationState.value
        set(value) {
            storageLocationState.value = value
        }

    private val fileNameState = mutableStateOf("File name preview: Untitled_1A_1_5P4R.mp4")
    private val isFileSizeLimitedState = mutableStateOf(false)
    private val isUnlimitedFileSizeSupportedState = mutableStateOf(true)
    private val isContentManagementEnabledState = mutableStateOf(false)
    private val contentManagementOptionIndexState = mutableStateOf(0)
    private val productionState = mutableStateOf("Production")
    private val sceneState = mutableStateOf("Scene")
    private val takeState = mutableStateOf(1)
    private val cameraIdState = mutableStateOf("A")
    private val reelState = mutableStateOf("001")
    private val clipState = mutableStateOf("002")
    private val isClipEnabledState = mutableStateOf(true)
    private val dateState = mutableStateOf("15112021")
    private val randomState = mutableStateOf("5K8L")
    private val isInitializedState = mutableStateOf(false)

    companion object {
        // These counters live in the companion object, so every CmsModel instance shares them, and
        // they keep their values when a model is recreated.
        private var stepIndex = 1
        private var stepCounter = 0
    }
}
