package com.calmezo.ui.imagingpanel.viewmodel

import o.clearRemoteLibraryVersion
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion
import o.setSelectionOverride

class ColorViewModel {
    private class ColorLoader(
        private val override: setSelectionOverride,
        private val model: ColorViewModel
    ) {
        // Runs the raw flow through the color load action and collects it to completion.
        suspend inline fun run() {
            val count = override.rawType
            // A fresh action is built on each run, bound to the owning view model.
            val colorLoadAction = ColorLoadAction(model)
            // The action is applied to rawType first, and clearRemoteLibraryVersion wraps that
            // result.
            val dropWhile = clearRemoteLibraryVersion.value(setRemoteProtobufVersion.value(count,
                colorLoadAction))
            dropWhile.TargetApi(setDeviceSingleCmd)
        }
    }
}
