package com.calmezo.remote.ui.main

import com.calmezo.viewmodel.HudViewModel
import o.checkDeviceLocationSettings
import o.getStreamPositionUsForContent
import o.setMinRemoteProtobufVersion

internal class RemoteControlMessageLambda<T>(
    private val fragment: RemoteControlFragment,
) : setMinRemoteProtobufVersion<T> {
    /**
     * The value must be a Number and is truncated to Int. Any other type throws
     * ClassCastException.
     */
    override fun TargetApi(
        p1: T,
        p2: checkDeviceLocationSettings<in Unit?>?,
    ): Any? = value((p1 as Number).toInt(), p2)

    fun value(
        i: Int,
        checkDeviceLocationSettings: checkDeviceLocationSettings<in Unit?>?,
    ): Any {
        // Code 20 opens the low battery dialog; any other code is shown as a HUD message.
        if (i == 20) {
            val requireContext = fragment.requireContext()
            fragment.showLowBatteryDialog(
                requireContext,
            )
        } else {
            val hudViewModel: HudViewModel = fragment.hudViewModel
            val string =
                fragment.resources.getString(
                    2132018155,
                )
            // Inserts the code, for example 7, into the resource's format string using the default
            // locale.
            val str = String.format(string, *arrayOf<Any?>(i))
            val content =
                getStreamPositionUsForContent(
                    0,
                    str,
                    0,
                    false,
                    false,
                    0,
                    61,
                    null,
                )
            hudViewModel.addMessage(content)
        }
        // Both branches return the same Unit value, so the caller cannot tell which path ran.
        return Unit
    }
}
