package privacy

import androidx.lifecycle.LiveData

/**
 * State of the privacy screen: a flag, the toggle values keyed by id and the pending action, if any.
 */
data class PrivacyUiState(
    val value: Boolean = false,
    val map: Map<String, LiveData<Boolean>> = emptyMap(),
    val api: Action? = null
) {

    override fun toString(): String =
        "acquireSession(value=$value, ForegroundServiceStartNotAllowedException=$map, TargetApi=$api)"

    /**
     * Close says whether the banner is dismissed as well; Url carries the link that should be
     * opened.
     */
    sealed interface Action {
        data class Close(val shouldDismissBanner: Boolean) : Action
        data class Url(val value: String) : Action
    }
}
