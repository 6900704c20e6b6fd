/*
 * Drives a privacy-settings screen where each consent definition from the repository gets its own
 * Boolean toggle, and each category gets a toggle derived from its items. On construction it logs
 * a display event, loads the saved values in the background, recomputes every category toggle and
 * then clears the loading flag. User actions go through submit, which sets isLoading, runs the
 * action in viewModelScope and stores its result. acceptAll turns every item on, saves each key
 * and passes the reloaded consents to the tracker.
 */
package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PrivacySettingsViewModel(
    internal val module: ConsentModule,
    analytics: Analytics
) : StateViewModel<ConsentUiState>(ConsentUiState(isLoading = true)) {
    internal val repository: ConsentRepository = module.consentRepository()
    internal val consents: List<ConsentDefinition> = repository.consentDefinitions()
    internal val tracker: ConsentTracker = ConsentTracker(analytics)
    internal val items: List<ConsentItem> = consents.map {
        ConsentItem(it.key, it.category, it.title, it.details, it.description)
    }
    /**
     * Stays empty until the load in init finishes, so until then setConsent and isCategoryOn treat
     * every item as off.
     */
    internal var toggles: Map<String, SettableLiveData<Boolean>> = emptyMap()

    // A category is on when it is technical or when any of its items is on.
    private fun isCategoryOn(category: ConsentCategory) = category == ConsentCategory.TECHNICAL ||
        items.filter { it.category == category }.any { toggles[it.key]?.current() ?: false }

    /**
     * Built before any saved values are loaded, so at construction only TECHNICAL starts true;
     * init posts the real values afterwards.
     */
    internal val categoryToggles: Map<ConsentCategory, SettableLiveData<Boolean>> =
        ConsentCategory.values().associateWith { SettableLiveData(isCategoryOn(it)) }
    internal val categoryStates: Map<ConsentCategory, LiveData<Boolean>> = categoryToggles

    init {
        trackEvent(tracker.analytics, "privacy_settings_displayed", EventParams())
        viewModelScope.launch {
            val saved = repository.loadConsents()
            // Keys that are missing from the saved map default to off.
            toggles = consents.associate { it.key to SettableLiveData(saved[it.key] ?: false) }
            for ((category, toggle) in categoryToggles) {
                toggle.post(isCategoryOn(category))
            }
            mutableState.update(state.value().copy(isLoading = false, toggles = toggles))
        }
    }

    private suspend fun saveAll() {
        for (consent in consents) {
            repository.saveConsent(consent.key, toggles[consent.key]?.current() ?: false)
        }
        // Reloads after saving so the tracker receives what the repository holds rather than the
        // in-memory toggles.
        tracker.applyConsents(repository.loadConsents())
    }

    // Runs the action once; calls made while a previous one is still loading are ignored.
    internal fun submit(collector: suspend () -> ConsentUiState.Result) {
        // The initial state also has isLoading set, so submit does nothing until the first load
        // completes.
        if (state.value().isLoading) {
            return
        }
        mutableState.update(state.value().copy(isLoading = true))
        viewModelScope.launch {
            val result = collector()
            mutableState.update(state.value().copy(isLoading = false, result = result))
        }
    }

    fun acceptAll() {
        submit {
            for (item in items) {
                setConsent(item, true)
            }
            trackEvent(tracker.analytics, "privacy_settings_accept_all", EventParams())
            saveAll()
            ConsentUiState.Result.Completed(true)
        }
    }

    // Sets one item and keeps its category toggle in sync with the category's items.
    fun setConsent(activePlayerConfig: ConsentItem, enforceTurnOff: Boolean) {
        val uid = activePlayerConfig.key
        toggles[uid]?.set(enforceTurnOff)
        val activeTurn = items.filter { frame ->
            frame.category == activePlayerConfig.category && frame != activePlayerConfig
        }
        val activeTurns = activeTurn.map { other ->
            toggles[other.key]?.current() ?: false
        }
        // For example, two siblings that are off plus enforceTurnOff true give [false, false,
        // true], so anyEnabled is true.
        val serverCancelled = activeTurns + enforceTurnOff
        val subbed = categoryToggles[activePlayerConfig.category]?.current() ?: false
        val anyEnabled = serverCancelled.any { it }
        // Posts only when the derived value differs from the current category toggle.
        if (subbed != anyEnabled) {
            categoryToggles[activePlayerConfig.category]?.post(anyEnabled)
        }
    }
}
