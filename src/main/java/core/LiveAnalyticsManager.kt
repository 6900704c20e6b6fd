package core

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import o.SettingsState

/**
 * The live analytics repository of the camera graph: one instance for the app, handed to the live
 * analytics quick menu. The mode itself is SettingsState's.
 */
class LiveAnalyticsManager @Inject constructor() {

    /** The selected live analytics mode, 0 for none: the current one, then every change. */
    fun liveAnalyticsIndex(): Flow<Int> = SettingsState.getCallback().asFlow()

    /** Selects a live analytics mode; SettingsState turns analytics off for an unknown one. */
    fun setLiveAnalyticsIndex(position: Int) {
        SettingsState.updateLiveAnalyticsMode(position)
    }
}
