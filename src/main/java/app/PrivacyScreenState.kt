package app

/**
 * The privacy settings screen's state: busy while an action runs, each service's consent by name,
 * and the outcome of the last action (text to show, or dismiss with or without saving).
 */
data class PrivacyScreenState(
    val isLoading: Boolean = false,
    val consents: Map<String, Boolean> = emptyMap(),
    val action: Action? = null
) {
    sealed class Action {
        data class ShowText(val text: String) : Action()

        data class Dismiss(val saved: Boolean) : Action()
    }

    companion object {
        /** The compiled copy with defaults: each set bit of mask keeps the current value of that field. */
        @JvmStatic
        fun copyWithDefaults(
            state: PrivacyScreenState,
            isLoading: Boolean,
            consents: Map<String, Boolean>?,
            action: Action?,
            mask: Int
        ): PrivacyScreenState = state.copy(
            isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
            consents = if (mask and 2 != 0) state.consents else consents!!,
            action = if (mask and 4 != 0) state.action else action
        )
    }
}
