package com.calmezo.ui.imagingpanel.viewmodel

import kotlinx.coroutines.CoroutineScope
import o.FREventOuterClass.FREvent.EventType.EventTypeVerifier
import o.clearRemoteLibraryVersion
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion
import o.setSelectionOverride

/**
 * Holds no state. Its one member returns a suspend block that runs nothing until invoked within a
 * CoroutineScope.
 */
class ToneMapViewModel {

    // Coroutine body: passes the override's stream through both operators, then collects it to completion.
    fun collectSelectionOverride(override: setSelectionOverride): suspend CoroutineScope.() -> Unit = {
        clearRemoteLibraryVersion.value(
            setRemoteProtobufVersion.value(override.RatingCompat() as EventTypeVerifier) {
            }
        ).TargetApi(setDeviceSingleCmd)
    }
}
