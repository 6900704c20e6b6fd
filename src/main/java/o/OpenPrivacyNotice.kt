/*
 * Adapts the view model into a no-argument function that, on each invocation, reads
 * privacyNoticeUrl at that moment and hands it to onWebClicked.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.InformationPanelViewModel as selectVideoTrack

/**
 * Opens the privacy notice web page.
 */
 class OpenPrivacyNotice(
        private val track: selectVideoTrack
) : connectToServices(0), Function0<Unit> {

    fun onPrivacyNotice() {
        track.onWebClicked(track.privacyNoticeUrl)
    }

    override fun invoke(): Unit {
        onPrivacyNotice()
        return Unit
    }
}
