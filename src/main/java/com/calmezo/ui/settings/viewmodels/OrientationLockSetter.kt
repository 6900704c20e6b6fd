/*
 * Writes each received Boolean into viewModel.orientationLock; a null argument throws
 * NullPointerException through !!.
 */
package com.calmezo.ui.settings.viewmodels

internal class OrientationLockSetter(private val viewModel: DevicePanelViewModel) :
        Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        viewModel.orientationLock.value = value!!
    }
}
