package com.calmezo.remote.ui.main.viewmodels

import android.util.Range
import androidx.lifecycle.viewModelScope
import com.calmezo.layout.qam.model.FocusQamModel
import flows.FlowSource
import kotlinx.coroutines.launch
import o.V8ValueWeakSet
import o.clearRemoteLibraryVersion
import o.hasFpEvent
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion
import java.util.ArrayList

class RemoteFocusQamViewModel @V8ValueWeakSet constructor() : FocusQamModel() {

    /**
     * Speed stays within 0.05 to 0.75; android.util.Range throws IllegalArgumentException if the
     * lower bound exceeds the upper, so keep that order when editing.
     */
    val speedScale: Range<Float> = Range(0.05f, 0.75f)

    private val jobCollectors = ArrayList<hasFpEvent>()

    init {
        // Collects the source flow for as long as the view model's scope is active.
        viewModelScope.launch {
            clearRemoteLibraryVersion.value(
                setRemoteProtobufVersion.value(FlowSource.flow()) { }
            ).TargetApi(setDeviceSingleCmd)
        }
    }
}
