/*
 * Exposes the view model's disableSilentAudioNotifications call as a no-argument function value
 * that can be passed wherever a callback is expected.
 */
package com.calmezo.remote.ui.main

import com.calmezo.remote.ui.main.viewmodels.RemoteControlFragmentViewModel

internal class DisableSilentAudioNotificationsAction(private val model : RemoteControlFragmentViewModel) :
    () -> Unit {
    override fun invoke() = model.disableSilentAudioNotifications()
}
