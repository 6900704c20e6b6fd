/*
 * Connects a supplied ToneMapAction source to a setter by launching a coroutine in the caller's
 * scope during construction, so binding starts with no further call.
 */
package com.calmezo.ui.imagingpanel.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.`FREventOuterClass$FREvent$EventType$EventTypeVerifier`
import o.clearRemoteLibraryVersion
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion

class ToneMapActionBinder(
    get: () -> `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<ToneMapAction>,
    private val set: (ToneMapAction) -> Unit,
    scope: CoroutineScope
) {
    init {
        // Forwards every emitted action to the setter until the scope is cancelled.
        scope.launch {
            // get() runs inside the coroutine rather than in the constructor, and set is called
            // with each value this lambda receives.
            clearRemoteLibraryVersion.value(setRemoteProtobufVersion.value(get()) { set(it) })
                .TargetApi(setDeviceSingleCmd.INSTANCE)
        }
    }
}
