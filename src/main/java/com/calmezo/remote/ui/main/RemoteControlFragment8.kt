/*
 * Supplies, as a no-argument function, the name of the setting to show for the provider's selected
 * slot, so callers treat this object as a plain String-returning lambda.
 */
package com.calmezo.remote.ui.main

import common.ArityLambda
import common.FnSetting
import common.FnSlotProvider
import common.NoArgFunction

internal class RemoteControlFragment8(
    private val factory: FnSlotProvider,
    private val value: RemoteControlFragment,
) : ArityLambda(0),
    NoArgFunction<String> {

    /**
     * Calling the object as a function gives the same result as calling selectedSettingName
     * directly.
     */
    override fun invoke(): String = selectedSettingName()

    // The selected slot's setting is used while it is available, otherwise the view model's default
    fun selectedSettingName(): String {
            return if (!FnSetting.valueOf(
                    factory.selectedSlot.current()
                        .settingName(),
                ).isAvailable
            ) {
                value.viewModel.defaultFnSelectedSetting
            } else {
                // current() is read a second time here, so the name returned is whatever the slot
                // holds at this point.
                factory.selectedSlot.current()
                    .settingName()
            }
    }
}
