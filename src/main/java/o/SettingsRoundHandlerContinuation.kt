package o

import kotlinx.coroutines.delay

suspend fun collectSettingsRound(settingsReceivedNotAsked: Boolean, ss: StateHolder<Boolean>) {
    // Short pause before the state is handed on.
    delay(50)
    // Cancellation during the delay throws, so this hand-off never runs.
    SettingsRoundHandler.collectFlow(ss, settingsReceivedNotAsked)
}
