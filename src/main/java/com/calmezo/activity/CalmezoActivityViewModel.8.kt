package com.calmezo.activity

import kotlinx.coroutines.CoroutineScope
import o.ActivityPackage
import o.HostActivity
import o.clearSentEos
import o.setExceedRendererCapabilitiesIfNecessary
import o.trackEventI

/**
 * Holds no state; loadFragments only returns a suspend block, so nothing runs until a caller
 * launches it in a CoroutineScope.
 */
class CalmezoActivityViewModel {

    // Builds the block that refreshes the player and library fragments of the given activity.
    fun loadFragments(hostActivity: HostActivity, triggerPlayback: Boolean): suspend CoroutineScope.() -> Unit = {
        val shownRemotes: List<String> =
            setExceedRendererCapabilitiesIfNecessary.ServiceStartNotAllowedException(hostActivity, triggerPlayback)
        val playerFragment =
            hostActivity.supportFragmentManager.findFragmentByTag("PlayerFragment") as ActivityPackage?
        if (playerFragment != null) {
            // An empty list goes to the player fragment itself, otherwise to clearSentEos; the
            // library fragment still gets the list either way.
            if (shownRemotes.isEmpty()) {
                playerFragment.ForegroundServiceStartNotAllowedException()
            } else {
                clearSentEos.ServiceStartNotAllowedException()
            }
        }
        val libraryFragment =
            hostActivity.supportFragmentManager.findFragmentByTag("LibraryFragment") as trackEventI?
        libraryFragment?.ServiceStartNotAllowedException(shownRemotes)
    }
}
