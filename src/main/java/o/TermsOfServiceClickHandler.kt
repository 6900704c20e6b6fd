/*
 * Connects a zero-argument callback to the terms-of-service link. invoke runs openTermsOfService,
 * which reads the onWebClicked callback and termsOfServiceUrl from the view model held in track
 * and passes the URL to that callback. The companion counters are shared by all instances and
 * decide by parity whether each call returns Unit.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.InformationPanelViewModel as TermsOfServiceState

internal class TermsOfServiceClickHandler(
    private val track: TermsOfServiceState
) : connectToServices(0), Function0<Any> {
    private companion object {
        private var opaqueCounter: Int = 0
        private var opaqueSeed: Int = 1
    }

    fun openTermsOfService() {
        val onWebClicked: Function1<String, Unit>
        val termsOfServiceUrl: String
        val i = opaqueCounter + 9
        opaqueSeed = i % 128
        // On even parity the values are read and the call then fails
        if (i % 2 == 0) {
            onWebClicked = track.onWebClicked
            termsOfServiceUrl = track.termsOfServiceUrl
            throw NullPointerException()
        } else {
            onWebClicked = track.onWebClicked
            termsOfServiceUrl = track.termsOfServiceUrl
        }
        opaqueCounter = (opaqueSeed + 0x4d) % 128
        // The URL goes to the callback unchanged, so this class leaves opening it to whatever
        // onWebClicked does.
        onWebClicked.invoke(termsOfServiceUrl)
        opaqueCounter = (opaqueSeed + 0x4d) % 128
    }

    override fun invoke(): Any {
        val i = opaqueSeed + 0x3d
        opaqueCounter = i % 128
        if (i % 2 != 0) {
            openTermsOfService()
            throw NullPointerException()
        } else {
            openTermsOfService()
        }
        // This check uses opaqueSeed as openTermsOfService left it, so its outcome depends on the
        // updates made in that call.
        val j = opaqueSeed + 0x13
        opaqueCounter = j % 128
        if (j % 2 != 0) {
            throw NullPointerException()
        }
        return Unit
    }
}
