/*
 * Wraps the presenter's legacy-app download handler as a no-argument callback, so invoking it
 * calls onDownloadLegacyAppClicked on the presenter given at construction, while counters modulo
 * 128 are updated.
 */
package o

import common.InformationPanelContract as VideoTrackPresenter
import kotlin.jvm.internal.Lambda

internal class LegacyAppDownloadAction(private val track: VideoTrackPresenter) : Lambda<Unit>(0), Function0<Unit> {
    // Counters whose parity selects the branch taken on each call.
    private companion object {
        var branchState: Int = 1
        var branchSeed: Int = 0
    }

    override fun invoke() {
        // From the initial branchState of 1, step is 30; downloadLegacyApp then leaves branchSeed
        // at 114, so branchState becomes (114 + 61) % 128 = 47.
        val step = branchState + 29
        branchSeed = step % 128
        downloadLegacyApp()
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        branchState = (branchSeed + 61) % 128
    }

    fun downloadLegacyApp() {
        branchSeed = (branchState + 123) % 128
        track.onDownloadLegacyAppClicked()
        val step = branchState + 113
        branchSeed = step % 128
        if (step % 2 != 0) {
            72 / 0
        }
    }
}
