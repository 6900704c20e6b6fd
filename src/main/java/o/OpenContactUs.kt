/*
 * Wraps the view model's contact-us handler as a no-argument function, so each invocation passes
 * the stored Context to onContactUsClicked and returns Unit.
 */
package o

import android.content.Context
import com.calmezo.remote.ui.settings.viewmodels.InformationPanelViewModel as selectVideoTrack

/**
 * Starts the contact us action.
 */
class OpenContactUs (
	private val track: selectVideoTrack,
	private val context: Context
) : connectToServices(0), Function0<Unit> {

	fun onContactUs() {
		track.onContactUsClicked(context)
	}

	override fun invoke(): Unit {
		onContactUs()
		return Unit
	}
}
