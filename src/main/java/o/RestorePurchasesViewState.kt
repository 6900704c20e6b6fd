package o

import common.RestoreViewState

/** The restore screen's states after a sign-in: busy or not, then restored or nothing restored. */
sealed class RestorePurchasesViewState : RestoreViewState {
    data class Loading(val isLoading: Boolean) : RestorePurchasesViewState()
    object Restored : RestorePurchasesViewState()
    object NothingRestored : RestorePurchasesViewState()
}
