package shared

import common.RestoreViewState

/** The restore screen's states once the signed-in e-mail was checked. */
sealed class RestoreState : RestoreViewState {
    object Restoring : RestoreState()
    object Failed : RestoreState()
}
