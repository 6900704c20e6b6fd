/*
 * Launches a LaunchBlock built from the stored holder and text in the stored scope.
 */
package o

import kotlinx.coroutines.CoroutineScope

class ActivityLaunchAction(
        private val scope: CoroutineScope,
        private val holder: Holder<HolderItem>,
        private val text: String
) : (LaunchHost) -> Unit {

    override fun invoke(p1: LaunchHost) {
        // Disabled hosts get no launch at all.
        if (!p1.isSomethingEnabled) return
        launchInScope(scope, null, null, LaunchBlock(holder, text, null), 3)
    }
}
