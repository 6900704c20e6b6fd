/*
 * Wraps the logout steps as a no-argument callback so they can be handed off and run later; each
 * call repeats both steps in the listed order.
 */
package o

import android.app.Activity
import com.calmezo.ui.settings.viewmodels.FrameIoViewModel
import o.connectToServices

/**
* Runs the logout routine:
*
* frameIoModel.onLogOutClicked()
* host.setIsLoggedInToFrameIoWithoutProject(activity, false)
*/
internal class LogoutAction(
private val frameIoModel: FrameIoViewModel,
private val listener: SettingsFragment
) : connectToServices(0), Function0<Unit> {
override fun invoke() {
frameIoModel.onLogOutClicked()
val activity = listener.requireActivity()
val host = SettingsFragment.getActivityViewModel(listener)
val targetActivity = activity as Activity
// Passing false marks the host as no longer logged in.
host.setIsLoggedInToFrameIoWithoutProject(targetActivity, false)
}
}
