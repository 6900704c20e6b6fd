package common

import kotlinx.coroutines.flow.MutableStateFlow
import o.ObservableValue

/**
 * A switch's state on the remote's device panel: kotlinx's MutableStateFlow, which the panel's
 * screen reads as the o.ObservableValue that SettingsToggles names.
 */
class DevicePanelState<T>(state: MutableStateFlow<T>) : ObservableValue<T>, MutableStateFlow<T> by state

/** A switch state holding [initial] until the panel sets it. */
fun <T> createLiveData(initial: T): DevicePanelState<T> = DevicePanelState(MutableStateFlow(initial))
