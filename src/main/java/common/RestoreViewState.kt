package common

/** What the restore-purchases screen shows; each generation of its view model states it in its own types. */
interface RestoreViewState {
    /** Nothing asked yet; isLoading is whether the screen shows its busy state. */
    data class Idle(val isLoading: Boolean) : RestoreViewState
}
