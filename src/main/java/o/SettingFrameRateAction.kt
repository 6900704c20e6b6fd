/*
 * Handles a three-argument frame-rate callback: invoke narrows the number to Int, and
 * applyFrameRate first calls Connections.clear on the connection. It returns early while the page
 * label is non-empty, then disables the frame-rate view model. Last, it hands the text field's
 * value, the current clock time, the flags and a DeeplinkCellLambda to FrameRateUpdater.
 */
package o

import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel

internal class SettingFrameRateAction(
    private val listener: SettingsPage,
    private val value: TextFieldState,
    private val clock: Clock,
    private val flags: Command<Payload>,
    private val changedFlags: Int
) : ArityLambda(3), TriFunction<Connection, TintColor, Number, NoResult> {

    override fun invoke(connection: Connection, tint: TintColor, number: Number): NoResult {
        applyFrameRate(connection, tint, number.toInt())
        return NoResult.INSTANCE
    }

    fun applyFrameRate(connection: Connection, tint: TintColor, selection: Int) {
        Connections.clear(connection, "")
        // Nothing to do while the page still shows a label.
        if (!SettingsPage.labelOf(listener).isEmpty()) return
        val model: SettingFragmentViewModel? = SettingsPage.settingsModelOf(listener)
        // Fails when the view model has not been set up yet.
        if (model == null) Connections.reset("")
        model!!.getFrameRateViewModel().setEnabled(false)
        // Masking with 0x380 keeps only bits 7 to 9 of changedFlags, so 0x3FF becomes 0x380.
        FrameRateUpdater.update(value.value(ModifierFactory.create(Descriptor.Default), Lifecycle.Default.destroy), clock.now(), flags, DeeplinkCellLambda(listener, flags), tint, changedFlags and 0x380)
    }
}
